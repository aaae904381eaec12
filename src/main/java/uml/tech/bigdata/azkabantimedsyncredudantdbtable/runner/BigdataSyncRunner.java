/*
 * On startup, copies eight tables read through the I* services into two targets, written through
 * the matching Bigdata* and Farm* services. For each table, run loads every source row with
 * list(). When that list is non-empty, it upserts the same list into the Bigdata target and then
 * into the Farm target with saveOrUpdateBatch, in chunks of Constant.BATCH_SIZE. Tables are
 * handled one at a time in a fixed order: the role-vehicle, role-org, user-role and
 * vehicle-terminal relations, then roles, vehicles, users and orgs.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.runner;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.log.Log;
import cn.hutool.log.LogFactory;

import java.util.List;

import org.springframework.boot.CommandLineRunner;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbOrg;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbRole;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbUser;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbVehicle;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleOrg;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrRoleVehicle;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrUserRole;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TrVehicleTerminal;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.BigdataTbOrgService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.BigdataTbRoleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.BigdataTbUserService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.BigdataTbVehicleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.BigdataTrRoleOrgService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.BigdataTrRoleVehicleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.BigdataTrUserRoleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.BigdataTrVehicleTerminalService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.FarmTbOrgService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.FarmTbRoleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.FarmTbUserService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.FarmTbVehicleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.FarmTrRoleOrgService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.FarmTrRoleVehicleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.FarmTrUserRoleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.FarmTrVehicleTerminalService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITbOrgService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITbRoleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITbUserService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITbVehicleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITrRoleOrgService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITrRoleVehicleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITrUserRoleService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.service.ITrVehicleTerminalService;
import uml.tech.bigdata.azkabantimedsyncredudantdbtable.util.Constant;

/**
 * Runs after any CommandLineRunner with a lower order value and before those with a higher one.
 */
@Order(2)
@Component
public class BigdataSyncRunner implements CommandLineRunner {

    /**
     * Services come in one triple per entity: the I* service is the only one read from, and the
     * Bigdata* and Farm* services are only written to.
     */
    final ITrRoleVehicleService trRoleVehicleService;
    final BigdataTrRoleVehicleService bigdataTrRoleVehicleService;
    final FarmTrRoleVehicleService farmTrRoleVehicleService;

    final ITrRoleOrgService trRoleOrgService;
    final BigdataTrRoleOrgService bigdataTrRoleOrgService;
    final FarmTrRoleOrgService farmTrRoleOrgService;

    final ITrUserRoleService trUserRoleService;
    final BigdataTrUserRoleService bigdataTrUserRoleService;
    final FarmTrUserRoleService farmTrUserRoleService;

    final ITrVehicleTerminalService trVehicleTerminalService;
    final BigdataTrVehicleTerminalService bigdataTrVehicleTerminalService;
    final FarmTrVehicleTerminalService farmTrVehicleTerminalService;

    final ITbRoleService tbRoleService;
    final BigdataTbRoleService bigdataTbRoleService;
    final FarmTbRoleService farmTbRoleService;

    final ITbVehicleService tbVehicleService;
    final BigdataTbVehicleService bigdataTbVehicleService;
    final FarmTbVehicleService farmTbVehicleService;

    final ITbUserService tbUserService;
    final BigdataTbUserService bigdataTbUserService;
    final FarmTbUserService farmTbUserService;

    final ITbOrgService orgService;
    final BigdataTbOrgService bigdataTbOrgService;
    final FarmTbOrgService farmTbOrgService;
    /**
     * Hutool's LogFactory.get() resolves the logger for the calling class, here BigdataSyncRunner.
     */
    Log log = LogFactory.get();

    /**
     * Spring fills this constructor with all twenty-four services. The parameters are not in field
     * order, so match them by name when adding or removing a table.
     */
    public BigdataSyncRunner(ITrRoleVehicleService trRoleVehicleService, BigdataTrRoleVehicleService bigdataTrRoleVehicleService, ITrRoleOrgService trRoleOrgService, BigdataTrRoleOrgService bigdataTrRoleOrgService, ITrUserRoleService trUserRoleService, BigdataTrUserRoleService bigdataTrUserRoleService, ITrVehicleTerminalService trVehicleTerminalService, BigdataTrVehicleTerminalService bigdataTrVehicleTerminalService, FarmTrRoleVehicleService farmTrRoleVehicleService, FarmTrRoleOrgService farmTrRoleOrgService, FarmTrUserRoleService farmTrUserRoleService, FarmTrVehicleTerminalService farmTrVehicleTerminalService, ITbRoleService tbRoleService, BigdataTbRoleService bigdataTbRoleService, FarmTbRoleService farmTbRoleService, ITbVehicleService tbVehicleService, BigdataTbVehicleService bigdataTbVehicleService, FarmTbVehicleService farmTbVehicleService, ITbUserService tbUserService, BigdataTbUserService bigdataTbUserService, FarmTbUserService farmTbUserService, ITbOrgService orgService, BigdataTbOrgService bigdataTbOrgService, FarmTbOrgService farmTbOrgService) {
        this.trRoleVehicleService = trRoleVehicleService;
        this.bigdataTrRoleVehicleService = bigdataTrRoleVehicleService;
        this.trRoleOrgService = trRoleOrgService;
        this.bigdataTrRoleOrgService = bigdataTrRoleOrgService;
        this.trUserRoleService = trUserRoleService;
        this.bigdataTrUserRoleService = bigdataTrUserRoleService;
        this.trVehicleTerminalService = trVehicleTerminalService;
        this.bigdataTrVehicleTerminalService = bigdataTrVehicleTerminalService;
        this.farmTrRoleVehicleService = farmTrRoleVehicleService;
        this.farmTrRoleOrgService = farmTrRoleOrgService;
        this.farmTrUserRoleService = farmTrUserRoleService;
        this.farmTrVehicleTerminalService = farmTrVehicleTerminalService;
        this.tbRoleService = tbRoleService;
        this.bigdataTbRoleService = bigdataTbRoleService;
        this.farmTbRoleService = farmTbRoleService;
        this.tbVehicleService = tbVehicleService;
        this.bigdataTbVehicleService = bigdataTbVehicleService;
        this.farmTbVehicleService = farmTbVehicleService;
        this.tbUserService = tbUserService;
        this.bigdataTbUserService = bigdataTbUserService;
        this.farmTbUserService = farmTbUserService;
        this.orgService = orgService;
        this.bigdataTbOrgService = bigdataTbOrgService;
        this.farmTbOrgService = farmTbOrgService;
    }

    @Override
    public void run(String... args) throws Exception {
        log.info("开始同步角色车辆关系");
        // list() without conditions pulls the whole source table into memory, and BATCH_SIZE
        // limits only each write flush, not this read.
        List<TrRoleVehicle> roleVehiclelist = trRoleVehicleService.list();
        // CollUtil.isNotEmpty is false for both null and an empty list, so a source table with no
        // rows leaves both targets untouched rather than clearing them.
        if (CollUtil.isNotEmpty(roleVehiclelist)){
            // MyBatis-Plus saveOrUpdateBatch inserts rows without an id and otherwise looks the id
            // up before updating or inserting. BATCH_SIZE is the flush size, so 25,000 rows go out
            // as 10000, 10000 and 5000.
            bigdataTrRoleVehicleService.saveOrUpdateBatch(roleVehiclelist,Constant.BATCH_SIZE);
            // The Farm write starts only after the Bigdata write returns, so if the Farm write
            // throws, Bigdata holds the new rows while Farm keeps its old ones.
            farmTrRoleVehicleService.saveOrUpdateBatch(roleVehiclelist,Constant.BATCH_SIZE);
        }

        log.info("开始同步角色机构关系");
        List<TrRoleOrg> roleOrglist = trRoleOrgService.list();
        if (CollUtil.isNotEmpty(roleOrglist)){
            // An upsert only adds or overwrites, and no block here deletes anything, so a relation
            // deleted at the source stays in both targets.
            bigdataTrRoleOrgService.saveOrUpdateBatch(roleOrglist,Constant.BATCH_SIZE);
            farmTrRoleOrgService.saveOrUpdateBatch(roleOrglist,Constant.BATCH_SIZE);
        }

        log.info("开始同步用户角色关系");
        // Each block reads only its own source service and uses no result from another block.
        List<TrUserRole> userRolelist = trUserRoleService.list();
        if (CollUtil.isNotEmpty(userRolelist)){
            bigdataTrUserRoleService.saveOrUpdateBatch(userRolelist,Constant.BATCH_SIZE);
            farmTrUserRoleService.saveOrUpdateBatch(userRolelist,Constant.BATCH_SIZE);
        }

        log.info("开始同步车辆终端关系");
        List<TrVehicleTerminal> vehicleTerminalList = trVehicleTerminalService.list();
        // Each target gets ceil(n / BATCH_SIZE) flushes for n source rows, so every table costs
        // that many flushes twice.
        if (CollUtil.isNotEmpty(vehicleTerminalList)){
            bigdataTrVehicleTerminalService.saveOrUpdateBatch(vehicleTerminalList,Constant.BATCH_SIZE);
            farmTrVehicleTerminalService.saveOrUpdateBatch(vehicleTerminalList,Constant.BATCH_SIZE);
        }

        log.info("开始同步角色表");
        // The entity tables follow the four relation tables. Rows are matched in each target by
        // id, so a role whose id changed at the source is written as a new row and the old one
        // remains.
        List<TbRole> tbRoleList = tbRoleService.list();
        if (CollUtil.isNotEmpty(tbRoleList)){
            bigdataTbRoleService.saveOrUpdateBatch(tbRoleList,Constant.BATCH_SIZE);
            farmTbRoleService.saveOrUpdateBatch(tbRoleList,Constant.BATCH_SIZE);
        }

        log.info("开始同步车辆表");
        // Both writes receive the same list object, not a copy, so anything saveOrUpdateBatch sets
        // on the entities during the Bigdata write is what the Farm write then receives.
        List<TbVehicle> tbVehiclelist = tbVehicleService.list();
        if (CollUtil.isNotEmpty(tbVehiclelist)){
            bigdataTbVehicleService.saveOrUpdateBatch(tbVehiclelist,Constant.BATCH_SIZE);
            farmTbVehicleService.saveOrUpdateBatch(tbVehiclelist,Constant.BATCH_SIZE);
        }

        // Each table's start is logged, so the last such line printed shows which table a failed
        // run was on.
        log.info("开始同步用户表");
        List<TbUser> userList = tbUserService.list();
        if (CollUtil.isNotEmpty(userList)){
            bigdataTbUserService.saveOrUpdateBatch(userList,Constant.BATCH_SIZE);
            farmTbUserService.saveOrUpdateBatch(userList,Constant.BATCH_SIZE);
        }

        log.info("开始同步机构表");
        List<TbOrg> orgList = orgService.list();
        // Orgs come last. With an empty org source the run still reaches the completion log, since
        // the empty check only skips the writes.
        if (CollUtil.isNotEmpty(orgList)){
            bigdataTbOrgService.saveOrUpdateBatch(orgList,Constant.BATCH_SIZE);
            farmTbOrgService.saveOrUpdateBatch(orgList,Constant.BATCH_SIZE);
        }

        // Printed only if every block ran without throwing, so its absence marks a run that
        // stopped part-way.
        log.info("关系表同步完成");
    }
}
