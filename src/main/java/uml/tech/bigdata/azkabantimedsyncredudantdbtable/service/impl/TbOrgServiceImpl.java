package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.impl;

import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.TbOrgMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbOrg;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITbOrgService;

/**
 * <p>
 * 机构 服务实现类
 * </p>
 *
 */
@Service
public class TbOrgServiceImpl extends ServiceImpl<TbOrgMapper, TbOrg> implements ITbOrgService {

}
