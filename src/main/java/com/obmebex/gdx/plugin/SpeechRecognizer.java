package com.obmebex.gdx.plugin;

import com.obmebex.gdx.asr.AsrException;
import layout.LayoutParams;
import speech.Sentence;

import java.util.List;
import java.util.Map;

/**
 * Captures 16000 samples per second. FRAME_SIZE is 16000 / 100 = 160 samples, which is 10 ms of
 * audio. getStatus returns one of the STATE_ values from 0 to 3.
 */
public interface SpeechRecognizer {

	/** 采样率（每秒采样语音数） */
	public static final int SAMPLE_RATE = 16000;

	/** 语音录制帧大小 */
	public static final int FRAME_SIZE = SAMPLE_RATE / 100;

	/** 空闲状态 */
	int STATE_IDLE = 0;

	/** 监听状态 */
	int STATE_LISTENING = 1;

	/** 识别状态 */
	int STATE_RECOGNIZING = 2;

	/** 等待重启状态 */
	int STATE_STOPPED = 3;

	/**
	 * 设置识别参数
	 * 
	 * @param config 识别参数
	 */
	void setConfig(LayoutParams config);

	/**
	 * 获取当前状态
	 * 
	 * <p>
	 * 当正在识别时返回<code>STATE_RECOGNIZING</code>，等待语音时返回<code>STATE_LISTENING</code>。
	 * 
	 * @return 当前状态，为以下值之一
	 *         <ul>
	 *         <li>{@link #STATE_IDLE}——空闲状态
	 *         <li>{@link #STATE_LISTENING}——监听状态
	 *         <li>{@link #STATE_RECOGNIZING}——识别中状态
	 *         <li>{@link #STATE_STOPPED}——停止状态
	 *         </ul>
	 */
	int getStatus();

	/**
	 * 互斥信号量
	 * 
	 */
	boolean isReady();

	/**
	 * 设置语法规则
	 * 
	 * @param grammar 语法规则
	 */
	void setGrammar(final Map<String, List<String>> grammar);

	/**
	 * 获取当前语法规则
	 * 
	 * @return 语法规则
	 */
	Map<String, List<String>> getGrammar();

	/**
	 * 设置词的权重
	 * 
	 * @param weights 词的权重系数
	 */
	void setWeights(final Map<String, Float> weights);

	/**
	 * 获取权重图
	 * 
	 * @return 词的权重系数
	 */
	Map<String, Float> getWeights();

	/**
	 * 获取某个词的权重
	 * 
	 * @param word 字母
	 * @return 该字母的权重
	 */
	float getWeight(String word);

	/**
	 * 启动语音识别
	 */
	void start();

	/**
	 * 停止监听并清除进行中的识别任务
	 */
	void stopListening();

	/**
	 * 语音识别是否正在运行
	 * 
	 * @return 如果正在运行则返回<code>true</code>，否则返回<code>false</code>
	 */
	boolean isRecording();

	/**
	 * 停止语音识别
	 * 
	 * @param callback 停止后的回调处理
	 */
	void stop(StopCallback callback);

	/**
	 * 释放资源
	 */
	void dispose();

	/**
	 * 通过录音识别是否有过结果
	 * 
	 * @return 如果有句子的识别结果，则返回<code>true</code>
	 */
	boolean hasResult();

	/**
	 * 对指定词获取相似词
	 * 
	 * @param word 需要获取相似词的指定词
	 * @return 相似词列表
	 */
	List<String> getAlternatives(String word);

	/**
	 * 是否有下一句识别结果
	 * 
	 * @return 是否有下一句识别结果
	 */
	boolean hasNext();

	/**
	 * 获取语音识别支持的语言
	 * 
	 * @return 语言名称
	 */
	String getLanguage();

	/**
	 * 获取置信度
	 * 
	 * @return 置信度
	 */
	float getConfidence();

	/**
	 * 重置数据
	 */
	void reset();

	/**
	 * 获取识别参数
	 * 
	 * @return 语音识别器当前参数
	 */
	LayoutParams getConfig();

	/**
	 * 是否暂停
	 * 
	 * @return 是否暂停
	 */
	boolean isPaused();

	/**
	 * 是否停止
	 * 
	 * @return 是否停止
	 */
	boolean isStopped();

	/**
	 * 设置是否静音
	 * 
	 * @param isMuted 是否静音
	 */
	void setMuted(boolean isMuted);

	/**
	 * 暂停语音输入
	 */
	void pause();

	/**
	 * 继续语音输入
	 */
	void resume();

	/**
	 * 当前使用的模型
	 */
	String getModel();

	/**
	 * 识别指定的多个句子
	 * 
	 * @param sentences 需要识别的句子
	 */
	void recognize(String[] sentences, StartCallback callback);

	/**
	 * 设置录音识别回调
	 * 
	 * @param listener 录音识别回调
	 */
	void setRecognizerListener(final RecognizerListener listener);

	/**
	 * onPartial carries intermediate sentences while speech is still arriving. onResult carries
	 * the final sentence. Failures arrive as AsrException through onError.
	 */
	public interface RecognizerListener {

		/**
		 * 返回部分识别结果
		 * 
		 * @param sentence 识别结果
		 */
		void onPartial(Sentence sentence);

		/**
		 * 返回识别后的结果
		 * 
		 * @param sentence 识别结果
		 */
		void onResult(Sentence sentence);

		/**
		 * 返回识别结果过程中的异常
		 * 
		 * @param t 异常
		 */
		void onError(AsrException t);
	}

	/**
	 * Reports whether stop completed. Errors arrive as AsrException.
	 */
	public interface StopCallback {

		/**
		 * 停止成功
		 */
		void onSuccess();

		/**
		 * 停止失败
		 */
		void onError(AsrException t);
	}

	/**
	 * Reports whether recognize started for the given sentences.
	 */
	public interface StartCallback {

		/**
		 * 成功开始识别时调用
		 */
		void onSuccess();

		/**
		 * 开始识别时发生异常
		 * 
		 * @param t 异常
		 */
		void onError(AsrException t);

	}
}
