package uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrUserRole;

/**
 * <p>
 * 用户角色关系表 Mapper 接口
 * </p>
 *
 */
@Component
public interface FarmTrUserRoleMapper extends BaseMapper<TrUserRole> {

}
