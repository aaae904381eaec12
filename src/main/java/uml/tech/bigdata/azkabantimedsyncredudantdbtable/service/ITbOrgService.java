package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.mybatisplus.spring.service.IService;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbOrg;

/**
 * <p>
 * 机构 服务类, 读 nrvp
 * </p>
 *
 */
public interface ITbOrgService extends IService<TbOrg> {

}
