package api;

import clientconfig.ClientConfig;

public class ApiClient implements ClientConfig {
}
