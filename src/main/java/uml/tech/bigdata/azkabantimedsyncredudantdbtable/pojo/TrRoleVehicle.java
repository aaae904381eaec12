/*
 * Link row joining one role id to one vehicle id.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import lombok.Data;

/**
 * 角色车辆关系表
 */
@Data
public class TrRoleVehicle {
    private Long id;
    private Long roleId;
    private Long vehicleId;
}
