package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.impl;

import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.TrRoleOrgMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleOrg;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITrRoleOrgService;

/**
 * <p>
 * 角色机构关系 服务实现类
 * </p>
 *
 */
@Service
public class TrRoleOrgServiceImpl extends ServiceImpl<TrRoleOrgMapper, TrRoleOrg> implements ITrRoleOrgService {

}
