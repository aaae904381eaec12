package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.impl;

import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.TrVehicleTerminalMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrVehicleTerminal;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITrVehicleTerminalService;

/**
 * <p>
 * 车辆终端关系表 服务实现类
 * </p>
 *
 */
@Service
public class TrVehicleTerminalServiceImpl extends ServiceImpl<TrVehicleTerminalMapper, TrVehicleTerminal> implements ITrVehicleTerminalService {

}
