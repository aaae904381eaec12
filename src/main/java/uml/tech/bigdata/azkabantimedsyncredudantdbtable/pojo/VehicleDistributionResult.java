/*
 * Node of a two-level vehicle count tree; cityName and vehicleNumber are read at both levels.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import java.util.List;

import lombok.Data;

/**
 * 车辆区域分布: 省级节点的 children 为其城市节点
 */
@Data
public class VehicleDistributionResult {
    private String cityName;
    private Double lat;
    private Double lon;
    private Integer vehicleNumber;
    private List<VehicleDistributionResult> children;
}
