package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.mybatisplus.spring.service.IService;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleVehicle;

/**
 * <p>
 * 角色车辆关系表 服务类, 读 nrvp
 * </p>
 *
 */
public interface ITrRoleVehicleService extends IService<TrRoleVehicle> {

}
