/*
 * Starts the Spring Boot context, and every MyBatis mapper interface under the mapper package,
 * including its nrvp subpackage, is registered as a bean that the services can inject.
 */
package uml.tech.bigdata.azkabantimedsyncredudantdbtable;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
@MapperScan("uml.tech.bigdata.azkabantimedsyncredudantdbtable.mapper")
public class AzkabanTimedSyncRedudantDbTableApplication {

    public static void main(String[] args) {
        SpringApplication.run(AzkabanTimedSyncRedudantDbTableApplication.class, args);
    }
}
