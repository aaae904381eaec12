package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.mybatisplus.spring.service.IService;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbVehicle;

/**
 * <p>
 * 车辆 服务类, 读 nrvp
 * </p>
 *
 */
public interface ITbVehicleService extends IService<TbVehicle> {

}
