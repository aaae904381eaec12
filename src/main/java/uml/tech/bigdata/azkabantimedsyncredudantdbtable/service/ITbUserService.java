package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.mybatisplus.spring.service.IService;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbUser;

/**
 * <p>
 * 用户 服务类, 读 nrvp
 * </p>
 *
 */
public interface ITbUserService extends IService<TbUser> {

}
