/*
 * Vehicle row pairing an id with its VIN string, via Lombok.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import lombok.Data;

/**
 * 车辆
 */
@Data
public class TbVehicle {
    private Long id;
    private String vin;
}
