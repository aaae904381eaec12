package uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleOrg;

/**
 * <p>
 * 角色机构关系 Mapper 接口
 * </p>
 *
 */
@Component
public interface TrRoleOrgMapper extends BaseMapper<TrRoleOrg> {

}
