package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.FarmTbVehicleMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbVehicle;

/**
 * <p>
 * 车辆 服务类, 写入 farm
 * </p>
 *
 */
@Service
@DS("farm")
public class FarmTbVehicleService extends ServiceImpl<FarmTbVehicleMapper, TbVehicle> {

}
