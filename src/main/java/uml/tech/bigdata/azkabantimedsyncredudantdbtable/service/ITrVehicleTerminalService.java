package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.mybatisplus.spring.service.IService;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrVehicleTerminal;

/**
 * <p>
 * 车辆终端关系表 服务类, 读 nrvp
 * </p>
 *
 */
public interface ITrVehicleTerminalService extends IService<TrVehicleTerminal> {

}
