package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.BigdataTrUserRoleMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrUserRole;

/**
 * <p>
 * 用户角色关系表 服务类, 写入 bigdata
 * </p>
 *
 */
@Service
@DS("bigdata")
public class BigdataTrUserRoleService extends ServiceImpl<BigdataTrUserRoleMapper, TrUserRole> {

}
