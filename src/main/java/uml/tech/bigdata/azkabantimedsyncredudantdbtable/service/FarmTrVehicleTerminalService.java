package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.FarmTrVehicleTerminalMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrVehicleTerminal;

/**
 * <p>
 * 车辆终端关系表 服务类, 写入 farm
 * </p>
 *
 */
@Service
@DS("farm")
public class FarmTrVehicleTerminalService extends ServiceImpl<FarmTrVehicleTerminalMapper, TrVehicleTerminal> {

}
