/*
 * Link row joining one vehicle id to one terminal id.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import lombok.Data;

/**
 * 车辆终端关系表
 */
@Data
public class TrVehicleTerminal {
    private Long id;
    private Long vehicleId;
    private Long terminalId;
}
