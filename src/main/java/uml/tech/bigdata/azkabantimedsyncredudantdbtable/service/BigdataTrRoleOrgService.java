package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.BigdataTrRoleOrgMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleOrg;

/**
 * <p>
 * 角色机构关系 服务类, 写入 bigdata
 * </p>
 *
 */
@Service
@DS("bigdata")
public class BigdataTrRoleOrgService extends ServiceImpl<BigdataTrRoleOrgMapper, TrRoleOrg> {

}
