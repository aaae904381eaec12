/*
 * Refreshes the vehicle base-info rows in three databases from the nrvp source. It first indexes
 * cache rows by a "vehicleId_terminalId" key and loads every wide-table row. It then overlays the
 * matching cached fields onto each row and writes the rows in batches through replaceBaseInfo on
 * the nrvp, bigdata and farm mappers. Last, it deletes the vehicle ids reported by
 * selectDelectVehicles from the same three mappers, so stale rows are removed only after the
 * upserts.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.runner;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.BigdataMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.FarmMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.NrvpMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.VehicleInfo;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.util.Constant;

/**
 * @Description 同步表
 */
@Order(1)
@Component
public class SyncRunner implements CommandLineRunner {

    final NrvpMapper nrvpMapper;

    final BigdataMapper bigdataMapper;

    final FarmMapper farmMapper;

    /**
     * Spring fills all three mappers through this constructor; run uses each of them for both the
     * batch writes and the deletes.
     */
    public SyncRunner(NrvpMapper nrvpMapper, BigdataMapper bigdataMapper, FarmMapper farmMapper) {
        this.nrvpMapper = nrvpMapper;
        this.bigdataMapper = bigdataMapper;
        this.farmMapper = farmMapper;
    }

    Log log = LogFactory.get();

    @Override
    public void run(String... args) throws Exception {

        //基础缓存修复
        List<VehicleInfo> cacheVehicleInfos = nrvpMapper.selectCacheVehicleInfo();
        // A ConcurrentHashMap is needed because the map is filled from a parallel stream. If two
        // cache rows share a key, the last put wins, and under parallelism which row that is is
        // not fixed.
        Map<String, VehicleInfo> cacheMap = new ConcurrentHashMap<>();
        // The key joins the two ids with an underscore: vehicle 7 with terminal 9 becomes "7_9".
        // The lookup below must build the same format or no row will match.
        cacheVehicleInfos.parallelStream().forEach(vehicleInfo -> cacheMap.put(StrUtil.format("{}_{}", vehicleInfo.getVehicleId(), vehicleInfo.getTerminalId()), vehicleInfo));
        List<VehicleInfo> allVehicleInfo = nrvpMapper.selectAll();
        log.info("大宽表查询数量:{}", allVehicleInfo.size());
        // The list is synchronized because the parallel stream adds to it from many threads. Its
        // order is therefore not the order of allVehicleInfo.
        List<VehicleInfo> result = Collections.synchronizedList(new ArrayList<>());
        allVehicleInfo.parallelStream().forEach(vehicleInfo -> {
            VehicleInfo cacheInfo = cacheMap.get(StrUtil.format("{}_{}", vehicleInfo.getVehicleId(), vehicleInfo.getTerminalId()));
            // Rows with no cache match skip the overlay but are still added below, so every
            // wide-table row is written.
            if (ObjectUtil.isNotNull(cacheInfo)) {
                // mein is copied for every match, while the status, position and region fields are
                // copied only when did is non-null and non-empty.
                vehicleInfo.setMein(cacheInfo.getMein());
                if (StrUtil.isNotEmpty(vehicleInfo.getDid())) {
                    //缓存补全
                    vehicleInfo.setTerminalSoftwareVersion(cacheInfo.getTerminalSoftwareVersion());//终端软件版本号
                    vehicleInfo.setAlarmStatus(cacheInfo.getAlarmStatus());//车辆报警状态 0=正常，1=报警
                    vehicleInfo.setLockStatus(cacheInfo.getLockStatus());//车辆锁车状态 0=正常，1=锁车
                    vehicleInfo.setOnlineStatus(cacheInfo.getOnlineStatus());//当前在线状态 0=离线，1=在线，2=静止，3=行驶
                    vehicleInfo.setLockEnableFlag(cacheInfo.getLockEnableFlag());//当前锁车启用状态 0=未启用，1=已启用
                    vehicleInfo.setLon(cacheInfo.getLon());//经度
                    vehicleInfo.setLat(cacheInfo.getLat());//纬度
                    vehicleInfo.setAccessTime(cacheInfo.getAccessTime());//接入流处理时间yyyy-MM-dd HH:mm:ss
                    vehicleInfo.setLastReceivedTime(cacheInfo.getLastReceivedTime());//当前车辆最后接收报文时间 yyyy-MM-dd HH:mm:ss
                    vehicleInfo.setLastForwardingTime(cacheInfo.getLastForwardingTime());//当前车辆最后转发报文时间 yyyy-MM-dd HH:mm:ss
                    vehicleInfo.setForwardingRealtimeStatus(cacheInfo.getForwardingRealtimeStatus());//当前车辆转发通道的实时转发状态0=异常或未转发，1=正常
                    vehicleInfo.setLastAlarmHappenTime(cacheInfo.getLastAlarmHappenTime());//最后发生报警的时间yyyy-MM-dd HH:mm:ss
                    vehicleInfo.setLastAlarmStatus(cacheInfo.getLastAlarmStatus());//最后发生报警的状态
                    vehicleInfo.setLastAlarmLon(cacheInfo.getLastAlarmLon());//最后发生报警时的经度
                    vehicleInfo.setLastAlarmLat(cacheInfo.getLastAlarmLat());//最后发生报警时的纬度
                    vehicleInfo.setProvinceCode(cacheInfo.getProvinceCode());//所在省份行政代码
                    vehicleInfo.setProvinceName(cacheInfo.getProvinceName());//所在省份
                    vehicleInfo.setCityCode(cacheInfo.getCityCode());//所在地级市行政代码
                    vehicleInfo.setCityName(cacheInfo.getCityName());//所在地级市
                    vehicleInfo.setDistrictCode(cacheInfo.getDistrictCode());//所在县级市行政代码
                    vehicleInfo.setDistrictName(cacheInfo.getDistrictName());//所在县级市
                    vehicleInfo.setLocationTime(cacheInfo.getLocationTime());//定位时间
                }
            }
            // Because each row is added exactly once, result.size() equals allVehicleInfo.size().
            result.add(vehicleInfo);
        });
        if (CollUtil.isNotEmpty(result)) {
            // Each chunk holds up to BATCH_SIZE rows; for example, 25,000 rows become chunks of
            // 10000, 10000 and 5000.
            List<List<VehicleInfo>> split = CollUtil.split(result, Constant.BATCH_SIZE);
            split.forEach(info -> {
                // Every chunk goes to all three mappers before the next chunk starts. An exception
                // stops the loop with the earlier chunks already written.
                nrvpMapper.replaceBaseInfo(info);
                bigdataMapper.replaceBaseInfo(info);
                farmMapper.replaceBaseInfo(info);
            });
        }

        //查询行驶系统t_vehicle_info大宽表中已经存在但是iot_vehicle_info2表中不存在的车辆id
        List<Long> vehicleIds = nrvpMapper.selectDelectVehicles();
        // The check keeps an empty id list from ever reaching the three delete calls.
        if (CollUtil.isNotEmpty(vehicleIds)) {
            nrvpMapper.delByVehicleIds(vehicleIds);
            bigdataMapper.delByVehicleIds(vehicleIds);
            farmMapper.delByVehicleIds(vehicleIds);
        }
        // The logged count is the number of rows replaced, not the number deleted.
        log.info("大宽表同步完成:{}", result.size());
    }
}
