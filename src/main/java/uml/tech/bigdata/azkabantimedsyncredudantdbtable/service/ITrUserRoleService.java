package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.mybatisplus.spring.service.IService;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrUserRole;

/**
 * <p>
 * 用户角色关系表 服务类, 读 nrvp
 * </p>
 *
 */
public interface ITrUserRoleService extends IService<TrUserRole> {

}
