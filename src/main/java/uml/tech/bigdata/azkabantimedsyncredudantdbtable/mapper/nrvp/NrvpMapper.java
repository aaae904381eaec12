/*
 * Declares MyBatis statements that @DS routes to the nrvp datasource. They read cached and full
 * VehicleInfo sets, the role-vehicle, role-org and user-role relations, and id lists of vehicles
 * and terminals. They also write through the same replace and delete-by-id signatures that
 * BigdataMapper declares for bigdata.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp;

import com.baomidou.dynamic.datasource.annotation.DS;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleOrg;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleVehicle;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrUserRole;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.VehicleInfo;

@Component
@DS("nrvp")
public interface NrvpMapper {

    /**
     * The list is bound under the name list, so the mapped statement refers to it by that name.
     */
    void replaceBaseInfo(
            @Param("list") List<VehicleInfo> alive);

    List<VehicleInfo> selectCacheVehicleInfo();

    List<VehicleInfo> selectAll();

    List<TrRoleVehicle> selectRoleVehicle();

    List<TrRoleOrg> selectRoleOrg();

    List<TrUserRole> selectUserRole();

    List<Long> selectDelectVehicles();

    List<Long> selectDelectTerminals();

    void delByVehicleIds(List<Long> vehicleids);

    void delByTerminalIds(List<Long> terminalids);



}
