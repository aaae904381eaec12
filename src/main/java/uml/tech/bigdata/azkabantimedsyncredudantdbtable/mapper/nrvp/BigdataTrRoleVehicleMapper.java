package uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleVehicle;

/**
 * <p>
 * 角色车辆关系表 Mapper 接口
 * </p>
 *
 */
@Component
public interface BigdataTrRoleVehicleMapper extends BaseMapper<TrRoleVehicle> {

}
