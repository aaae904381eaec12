/*
 * Declares three statements on the data source named farm: one takes a list of vehicle wide-table
 * rows, and two take lists of vehicle ids or terminal ids to delete by.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp;

import com.baomidou.dynamic.datasource.annotation.DS;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.VehicleInfo;

@Component
@DS("farm")
public interface FarmMapper {

    void replaceBaseInfo(
            @Param("list") List<VehicleInfo> alive);

    void delByVehicleIds(
            List<Long> vehicleids);

    void delByTerminalIds(
            List<Long> terminalids);
}
