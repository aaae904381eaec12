package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.impl;

import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.TbVehicleMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbVehicle;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITbVehicleService;

/**
 * <p>
 * 车辆 服务实现类
 * </p>
 *
 */
@Service
public class TbVehicleServiceImpl extends ServiceImpl<TbVehicleMapper, TbVehicle> implements ITbVehicleService {

}
