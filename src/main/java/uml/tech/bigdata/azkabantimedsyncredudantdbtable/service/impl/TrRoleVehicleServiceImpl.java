package uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.impl;

import com.baomidou.mybatisplus.spring.service.impl.ServiceImpl;

import org.springframework.stereotype.Service;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.TrRoleVehicleMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleVehicle;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITrRoleVehicleService;

/**
 * <p>
 * 角色车辆关系表 服务实现类
 * </p>
 *
 */
@Service
public class TrRoleVehicleServiceImpl extends ServiceImpl<TrRoleVehicleMapper, TrRoleVehicle> implements ITrRoleVehicleService {

}
