/*
 * Link row joining one role id to one organization id.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import lombok.Data;

/**
 * 角色机构关系
 */
@Data
public class TrRoleOrg {
    private Long id;
    private Long roleId;
    private Long orgId;
}
