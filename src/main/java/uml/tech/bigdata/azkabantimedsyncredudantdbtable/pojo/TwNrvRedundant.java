/*
 * Vehicle coordinate plus a '#'-separated org id path such as '1#13#131'.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import lombok.Data;

/**
 * 车辆冗余表 tw_nrv_redundant
 */
@Data
public class TwNrvRedundant {
    private String orgIdPath;
    private Double lon;
    private Double lat;
}
