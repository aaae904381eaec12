/*
 * Role row holding an id and a name, with Lombok-generated accessors.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import lombok.Data;

/**
 * 角色
 */
@Data
public class TbRole {
    private Long id;
    private String roleName;
}
