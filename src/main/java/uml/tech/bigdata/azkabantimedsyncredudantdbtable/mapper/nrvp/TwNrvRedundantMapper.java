package uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper.nrvp;

import com.baomidou.mybatisplus.core.mapper.BaseMapper;

import org.springframework.stereotype.Component;

import uml.tech.bigdata.azkabantimedsyncredudantdbtable.pojo.TwNrvRedundant;

/**
 * <p>
 * 车辆冗余表 Mapper 接口
 * </p>
 *
 */
@Component
public interface TwNrvRedundantMapper extends BaseMapper<TwNrvRedundant> {

}
