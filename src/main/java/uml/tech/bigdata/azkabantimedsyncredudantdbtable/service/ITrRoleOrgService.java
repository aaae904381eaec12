package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.mybatisplus.spring.service.IService;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleOrg;

/**
 * <p>
 * 角色机构关系 服务类, 读 nrvp
 * </p>
 *
 */
public interface ITrRoleOrgService extends IService<TrRoleOrg> {

}
