package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.impl;

import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.TrUserRoleMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrUserRole;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITrUserRoleService;

/**
 * <p>
 * 用户角色关系表 服务实现类
 * </p>
 *
 */
@Service
public class TrUserRoleServiceImpl extends ServiceImpl<TrUserRoleMapper, TrUserRole> implements ITrUserRoleService {

}
