/*
 * Abstract base for the engines in this package; it adds nothing of its own and only passes an
 * InformativeEngineConfiguration up to the Engine constructor.
 */
package mt.org.linux.textcheck.info;

import mt.org.linux.textcheck.Engine;
import mt.org.linux.textcheck.EngineException;

public abstract class InformativeEngine extends Engine
  {
//////////////////////////////////////////////////////////////////////////
  public InformativeEngine(InformativeEngineConfiguration conf) throws EngineException
    {
    super(conf);
    }
//////////////////////////////////////////////////////////////////////////

  }
