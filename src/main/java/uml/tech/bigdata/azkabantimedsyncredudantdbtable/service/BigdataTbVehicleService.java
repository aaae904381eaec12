package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service;

import com.baomidou.dynamic.datasource.annotation.DS;
import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.BigdataTbVehicleMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbVehicle;

/**
 * <p>
 * 车辆 服务类, 写入 bigdata
 * </p>
 *
 */
@Service
@DS("bigdata")
public class BigdataTbVehicleService extends ServiceImpl<BigdataTbVehicleMapper, TbVehicle> {

}
