package uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrVehicleTerminal;

/**
 * <p>
 * 车辆终端关系表 Mapper 接口
 * </p>
 *
 */
@Component
public interface FarmTrVehicleTerminalMapper extends BaseMapper<TrVehicleTerminal> {

}
