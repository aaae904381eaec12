package uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbOrg;

/**
 * <p>
 * 机构 Mapper 接口
 * </p>
 *
 */
@Component
public interface TbOrgMapper extends BaseMapper<TbOrg> {

}
