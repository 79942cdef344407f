package clientconfig;

public interface ClientConfig {
}
