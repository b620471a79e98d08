package com.obvivex.video.callbacks;

/**
 * @note 比如说，，这里需要回调的执行一个程序段，，比如吃饭， 那么在吃饭的程序段，，，里面可以实例化这个接口并且
 *       设定好吃饭的动作，，就是在什么也没有干的地方，直接定义好回调的动作，
 */
public interface ExecuteListener {

	/**
	 * No arguments and no result, so implementations must capture whatever state they need.
	 */
	void execute();
}
