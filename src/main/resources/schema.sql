-- Tables of the three jobs; the same file is loaded into each of the nrvp, bigdata and farm databases.

-- 车辆大宽表
CREATE TABLE IF NOT EXISTS t_vehicle_info (
    vehicle_id BIGINT NOT NULL,
    terminal_id BIGINT NOT NULL,
    did VARCHAR(64),
    mein VARCHAR(64),
    terminal_software_version VARCHAR(64),
    alarm_status INT,
    lock_status INT,
    online_status INT,
    lock_enable_flag INT,
    lon DOUBLE,
    lat DOUBLE,
    access_time VARCHAR(19),
    last_received_time VARCHAR(19),
    last_forwarding_time VARCHAR(19),
    forwarding_realtime_status INT,
    last_alarm_happen_time VARCHAR(19),
    last_alarm_status INT,
    last_alarm_lon DOUBLE,
    last_alarm_lat DOUBLE,
    province_code VARCHAR(12),
    province_name VARCHAR(64),
    city_code VARCHAR(12),
    city_name VARCHAR(64),
    district_code VARCHAR(12),
    district_name VARCHAR(64),
    location_time VARCHAR(19),
    PRIMARY KEY (vehicle_id, terminal_id)
);

-- 车辆基础信息
CREATE TABLE IF NOT EXISTS iot_vehicle_info2 LIKE t_vehicle_info;

CREATE TABLE IF NOT EXISTS tr_role_vehicle (id BIGINT PRIMARY KEY, role_id BIGINT, vehicle_id BIGINT);
CREATE TABLE IF NOT EXISTS tr_role_org (id BIGINT PRIMARY KEY, role_id BIGINT, org_id BIGINT);
CREATE TABLE IF NOT EXISTS tr_user_role (id BIGINT PRIMARY KEY, user_id BIGINT, role_id BIGINT);
CREATE TABLE IF NOT EXISTS tr_vehicle_terminal (id BIGINT PRIMARY KEY, vehicle_id BIGINT, terminal_id BIGINT);
CREATE TABLE IF NOT EXISTS tb_role (id BIGINT PRIMARY KEY, role_name VARCHAR(64));
CREATE TABLE IF NOT EXISTS tb_vehicle (id BIGINT PRIMARY KEY, vin VARCHAR(32));
CREATE TABLE IF NOT EXISTS tb_user (id BIGINT PRIMARY KEY, user_name VARCHAR(64));
CREATE TABLE IF NOT EXISTS tb_org (id BIGINT PRIMARY KEY, parent_id BIGINT, org_name VARCHAR(64));

-- 车辆冗余表: org_id_path 为 "#" 分隔的机构路径, 根机构在前
CREATE TABLE IF NOT EXISTS tw_nrv_redundant (
    vehicle_id BIGINT PRIMARY KEY,
    org_id_path VARCHAR(255),
    lon DOUBLE,
    lat DOUBLE
);
