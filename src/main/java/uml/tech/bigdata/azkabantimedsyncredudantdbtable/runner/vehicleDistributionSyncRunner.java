/*
 * Builds per-organisation vehicle distribution trees and stores them in Redis. Each redundant row
 * is grouped by the first '#' segment of its org path, and a reverse-geocoding HTTP service turns
 * its lon/lat into a comma-separated address. The province and city from that address increment
 * counters in a two-level list of VehicleDistributionResult, with provinces at the top and cities
 * as children. Each organisation's list is written as a JSON array to one field of a single Redis
 * hash, and then the process exits.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.runner;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;
import cn.hutool.json.JSONUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp.TwNrvRedundantMapper;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TwNrvRedundant;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.VehicleDistributionResult;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.util.Constant;
import uml.tech.bigdata.sdkredis.ext.StringRedisTemplateExt;

/**
 * @Description 车辆分布Runner
 */
@Order(3)
@Component
public class vehicleDistributionSyncRunner implements CommandLineRunner {

    final TwNrvRedundantMapper twNrvRedundantMapper;

    final StringRedisTemplateExt stringRedisTemplateExt;

    Log log = LogFactory.get();

    /**
     * This is the base URL of the address service; run appends pointX (lon) and pointY (lat) to it
     * as query parameters.
     */
    @Value("${addressUrl}")
    private String addressUrl;

    public vehicleDistributionSyncRunner(TwNrvRedundantMapper twNrvRedundantMapper, StringRedisTemplateExt stringRedisTemplateExt) {
        this.twNrvRedundantMapper = twNrvRedundantMapper;
        this.stringRedisTemplateExt = stringRedisTemplateExt;
    }

    @Override
    public void run(String... args) throws Exception {
        // A null wrapper makes selectList return every row of the table.
        List<TwNrvRedundant> twNrvRedundants = twNrvRedundantMapper.selectList(null);
        if (CollUtil.isNotEmpty(twNrvRedundants)) {
            HashMap<String, List<VehicleDistributionResult>> idVdrMap = new HashMap<>();
            for (TwNrvRedundant twNrvRedundant : twNrvRedundants) {
                // The root org is the segment before the first '#', so "12#34#56" gives "12"; a
                // path with no '#' is used whole.
                String rootOrgId = twNrvRedundant.getOrgIdPath().split("#")[0];
                Double lon = twNrvRedundant.getLon();
                Double lat = twNrvRedundant.getLat();
                // The fresh list is stored in the map only at the put further down, so an
                // organisation whose vehicles all lack coordinates or fail lookup never gets a
                // Redis field.
                List<VehicleDistributionResult> vehicleDistributionResults = idVdrMap.getOrDefault(rootOrgId, new ArrayList<>());
                if (ObjectUtil.isNotEmpty(lon) && ObjectUtil.isNotEmpty(lat)) {
                    // One HTTP GET is made for each vehicle that has both coordinates. Rows
                    // missing either coordinate are skipped without logging.
                    String address = HttpUtil.get(StrUtil.format("{}?pointX={}&pointY={}", addressUrl, lon, lat));
                    // The response must have at least three comma-separated parts, such as
                    // "P,C,D", where part 0 is the province and part 1 is the city. Shorter
                    // responses are logged as errors and not counted.
                    if (StrUtil.isNotEmpty(address) && address.split(",").length > 2) {
                        String[] split = address.split(",");
                        String province = split[0];//获取省份
                        String city = split[1];//获取城市
                        //遍历查找该单位下有无该省份信息,如果存在,更新数据,数量+1,反之插入新的二级对象
                        boolean hasProvinceInfo = false;
                        for (int i = 0; i < vehicleDistributionResults.size(); i++) {
                            VehicleDistributionResult vdr = vehicleDistributionResults.get(i);
                            // Province-level entries keep the province name in cityName, which is
                            // why the match compares that field against province.
                            if (vdr.getCityName().equals(province)) {
                                hasProvinceInfo = true;
                                vdr.setVehicleNumber(vdr.getVehicleNumber() + 1);
                                List<VehicleDistributionResult> cityVdrs = vdr.getChildren();
                                boolean hasCityInfo = false;
                                for (int j = 0; j < cityVdrs.size(); j++) {
                                    VehicleDistributionResult cityVdr = cityVdrs.get(j);
                                    if (cityVdr.getCityName().equals(city)) {
                                        hasCityInfo = true;
                                        cityVdr.setVehicleNumber(cityVdr.getVehicleNumber() + 1);
                                        cityVdrs.set(j, cityVdr);
                                    }
                                }
                                // The first vehicle seen in a city sets that city node's lat/lon,
                                // and later vehicles only raise its count.
                                if (!hasCityInfo) {
                                    VehicleDistributionResult cityVdr = new VehicleDistributionResult();
                                    cityVdr.setCityName(city);
                                    cityVdr.setLat(lat);
                                    cityVdr.setLon(lon);
                                    cityVdr.setVehicleNumber(1);
                                    // An empty children list is swapped for a new ArrayList before
                                    // the city node is appended.
                                    if (CollUtil.isEmpty(cityVdrs)) {
                                        cityVdrs = new ArrayList<>();
                                    }
                                    cityVdrs.add(cityVdr);
                                    vdr.setChildren(cityVdrs);
                                }
                                vehicleDistributionResults.set(i, vdr);
                            }
                        }

                        // For a new province, both the province node and its first city child
                        // start at count 1 and take this vehicle's coordinates.
                        if (!hasProvinceInfo) {
                            VehicleDistributionResult vdrTemp = new VehicleDistributionResult();
                            vdrTemp.setCityName(province);
                            vdrTemp.setLat(lat);
                            vdrTemp.setLon(lon);
                            vdrTemp.setVehicleNumber(1);
                            VehicleDistributionResult cityVdr = new VehicleDistributionResult();
                            cityVdr.setCityName(city);
                            cityVdr.setLat(lat);
                            cityVdr.setLon(lon);
                            cityVdr.setVehicleNumber(1);
                            // Arrays.asList is wrapped in an ArrayList because the fixed-size list
                            // it returns would reject the add used when later cities appear.
                            vdrTemp.setChildren(new ArrayList<>(Arrays.asList(cityVdr)));
                            vehicleDistributionResults.add(vdrTemp);
                        }
                        idVdrMap.put(rootOrgId, vehicleDistributionResults);
                    } else {
                        log.error("获取中文位置失败,接口返回内容:{}",address);
                    }
                }
            }

            //刷新缓存
            if (CollUtil.isNotEmpty(idVdrMap)) {
                //示例数据 cityName、children、lat、lon、vehicleNumber 这里存储的是省级别的统计结果
                for (Map.Entry<String, List<VehicleDistributionResult>> entry : idVdrMap.entrySet()) {
                    // Each root org id becomes a field of one hash key and is overwritten on each
                    // run. Fields for organisations absent from this run keep their previous
                    // value.
                    stringRedisTemplateExt.opsForHash().put(Constant.G4_DASHBOARDCNNRIV_VEHICLEDISTRIBUTION, entry.getKey(), JSONUtil.parseArray(entry.getValue()).toString());
                }
            }
        }
        log.info("车辆区域分布处理完成");
        // This ends the JVM with status 0 once the distribution is cached, so nothing in the
        // application runs after this runner returns.
        System.exit(0);
    }
}
