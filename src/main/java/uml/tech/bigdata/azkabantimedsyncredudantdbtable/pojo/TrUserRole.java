/*
 * Link row joining one user id to one role id.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import lombok.Data;

/**
 * 用户角色关系表
 */
@Data
public class TrUserRole {
    private Long id;
    private Long userId;
    private Long roleId;
}
