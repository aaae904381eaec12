package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.mybatisplus.spring.service.IService;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbRole;

/**
 * <p>
 * 角色 服务类, 读 nrvp
 * </p>
 *
 */
public interface ITbRoleService extends IService<TbRole> {

}
