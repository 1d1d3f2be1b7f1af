/*
 * Abstract configuration for informative engines; it holds no state of its own and passes the
 * engine code and the second code unchanged to LocaleEngineConfiguration.
 */
package mt.org.linux.textcheck.info;

import mt.org.linux.textcheck.LocaleEngineConfiguration;

//////////////////////////////////////////////////////////////////////////
public abstract class InformativeEngineConfiguration extends LocaleEngineConfiguration
  {
//////////////////////////////////////////////////////////////////////////
  public InformativeEngineConfiguration(String engineCode, String code)
    {
    super(engineCode, code);
    }

//////////////////////////////////////////////////////////////////////////
  }
