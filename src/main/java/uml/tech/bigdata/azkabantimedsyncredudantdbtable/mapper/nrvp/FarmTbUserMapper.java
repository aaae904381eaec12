package uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TbUser;

/**
 * <p>
 * 用户 Mapper 接口
 * </p>
 *
 */
@Component
public interface FarmTbUserMapper extends BaseMapper<TbUser> {

}
