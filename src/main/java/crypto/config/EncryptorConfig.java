package crypto.config;

import java.security.Provider;

import org.jasypt.salt.SaltGenerator;

/**
 * <p>Interface that declares the read methods of an encryptor configuration.</p>
 */
public interface EncryptorConfig {


    /**
     * @return the algorithm name.
     */
    public String getAlgorithm();
    
    
    /**
     * @return the iterations count.
     */
    public Integer getIterationCount();
    
    
    /**
     * <p>Returns the salt generator.</p>
     * 
     * @return the salt generator.
     */
    public SaltGenerator getSaltGenerator();
    
    
    /**
     * @return the key size.
     */
    public Integer getKeySize();

    
    /**
     * <p>
     *   Returns the java.security.Provider to be used.        
     * </p>
     * 
     * @return the provider.
     */
    public Provider getProvider();
    
    
    /**
     * @return the unicodeOutput flag.
     */
    public Boolean getUnicodeOutput();


    /**
     * @return saltIncluded.
     */
    public Boolean getSaltIncluded();

    
    /**
     * @return the pool size.
     */
    public Integer getPoolSize();

    
    /**
     * @return usePadding
     */
    public Boolean getUsePadding();
    
    
    /**
     * @return the output type
     */
    public String getOutputType();

}
