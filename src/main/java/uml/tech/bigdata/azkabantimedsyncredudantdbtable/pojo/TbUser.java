/*
 * User row holding an id and a user name, accessors from Lombok.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo;

import lombok.Data;

/**
 * 用户
 */
@Data
public class TbUser {
    private Long id;
    private String userName;
}
