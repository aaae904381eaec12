/*
 * Organization row; a null parentId marks a root, like test org 1.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import lombok.Data;

/**
 * 机构
 */
@Data
public class TbOrg {
    private Long id;
    private Long parentId;
    private String orgName;
}
