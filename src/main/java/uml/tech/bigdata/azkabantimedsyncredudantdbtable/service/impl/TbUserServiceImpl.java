package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.impl;

import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.TbUserMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbUser;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITbUserService;

/**
 * <p>
 * 用户 服务实现类
 * </p>
 *
 */
@Service
public class TbUserServiceImpl extends ServiceImpl<TbUserMapper, TbUser> implements ITbUserService {

}
