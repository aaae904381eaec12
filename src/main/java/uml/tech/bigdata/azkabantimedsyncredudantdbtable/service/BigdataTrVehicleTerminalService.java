package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.BigdataTrVehicleTerminalMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrVehicleTerminal;

/**
 * <p>
 * 车辆终端关系表 服务类, 写入 bigdata
 * </p>
 *
 */
@Service
@DS("bigdata")
public class BigdataTrVehicleTerminalService extends ServiceImpl<BigdataTrVehicleTerminalMapper, TrVehicleTerminal> {

}
