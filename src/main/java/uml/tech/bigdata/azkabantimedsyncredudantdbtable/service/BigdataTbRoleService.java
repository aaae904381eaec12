package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.BigdataTbRoleMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbRole;

/**
 * <p>
 * 角色 服务类, 写入 bigdata
 * </p>
 *
 */
@Service
@DS("bigdata")
public class BigdataTbRoleService extends ServiceImpl<BigdataTbRoleMapper, TbRole> {

}
