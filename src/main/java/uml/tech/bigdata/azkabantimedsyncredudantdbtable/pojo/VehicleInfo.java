/*
 * One row of the vehicle wide table: the vehicle and terminal ids, device identifiers, alarm,
 * lock, online and forwarding states, current and last-alarm coordinates, province, city and
 * district codes and names, and times. All of it is held as Lombok-accessed fields, and the times
 * are plain strings rather than date types.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import lombok.Data;

/**
 * 车辆大宽表 t_vehicle_info
 */
@Data
public class VehicleInfo {
    private Long vehicleId;
    private Long terminalId;
    private String did;
    private String mein;
    private String terminalSoftwareVersion;
    private Integer alarmStatus;
    private Integer lockStatus;
    private Integer onlineStatus;
    private Integer lockEnableFlag;
    private Double lon;
    private Double lat;
    private String accessTime;
    private String lastReceivedTime;
    private String lastForwardingTime;
    private Integer forwardingRealtimeStatus;
    private String lastAlarmHappenTime;
    private Integer lastAlarmStatus;
    private Double lastAlarmLon;
    private Double lastAlarmLat;
    private String provinceCode;
    private String provinceName;
    private String cityCode;
    private String cityName;
    private String districtCode;
    private String districtName;
    private String locationTime;
}
