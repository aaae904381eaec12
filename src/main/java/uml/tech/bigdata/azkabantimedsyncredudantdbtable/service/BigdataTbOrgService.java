package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.BigdataTbOrgMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbOrg;

/**
 * <p>
 * 机构 服务类, 写入 bigdata
 * </p>
 *
 */
@Service
@DS("bigdata")
public class BigdataTbOrgService extends ServiceImpl<BigdataTbOrgMapper, TbOrg> {

}
