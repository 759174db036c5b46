package teste;

import java.io.IOException;
import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Abre uma nova conexão com o banco PostgreSQL a cada chamada, com os dados de conexao.properties.
 */
public class Conexao {

    public static Connection getConnection() throws SQLException, IOException {
        Properties p = new Properties();
        try (InputStream in = Conexao.class.getResourceAsStream("/conexao.properties")) {
            p.load(in);
        }
        return DriverManager.getConnection(p.getProperty("url"), p.getProperty("usuario"), p.getProperty("senha"));
    }
}
