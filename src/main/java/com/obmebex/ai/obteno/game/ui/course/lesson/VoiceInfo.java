/*
 * Builds a fixed table of voice and caption entries that the lesson screens can draw on. Every
 * entry is a JadeVoiceInfo made with the same seven-argument constructor: a key, an audio path,
 * display text, a letter tag, another string, a boolean and a four-element string array. The table
 * is filled only in the constructor and kept in the inherited data field. Nothing else runs, so
 * the order of entries as written is the only order the table has.
 */
package com.obmebex.ai.obteno.game.ui.course.lesson;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Both extends JadeVoiceInfo and fills its data array with JadeVoiceInfo objects, so one instance
 * acts as a container of entries of its own supertype. The constructor declares no explicit super
 * call, so the Java language makes it call the no-argument JadeVoiceInfo constructor before it
 * assigns data. That constructor must stay reachable for this class to compile.
 */
public class VoiceInfo extends JadeVoiceInfo {

	/**
	 * Each call builds a new array and new entry objects from the literals below, so two VoiceInfo
	 * instances never share entry objects. Creating this class repeatedly repeats the full
	 * allocation each time.
	 */
	public VoiceInfo() {
		// The array keeps the order in which the entries are written, so any reader that indexes
		// data by position depends on that order. The first group holds long tutorial, summary and
		// review-dialog prompts with "v_" keys and empty paths. The next group is the only one
		// with non-empty paths, and each path is "/audio/voice/ui/" plus the key plus ".mp3", so
		// "quiz2" maps to "/audio/voice/ui/quiz2.mp3". Next come the scene titles: keys of the
		// form letter_chapterN_scene, N from 1 to 7, for all 26 letters. Each has that same letter
		// as its fourth argument and an empty path. "v_dialogue" and "a_review99" sit between
		// letter groups and follow neither pattern fully. Every entry passes true, and every inner
		// array has an empty first and last element.
		data = new JadeVoiceInfo[] {
				
				new JadeVoiceInfo("v_tutorial_scene", "", "点一点这里，精彩内容马上开始。", "", "", true, new String[] {
					"", "第一次进入chapter1", "adam", ""
				}),
					
				new JadeVoiceInfo("v_tutorial_review", "", "可以点一点这里，进入好玩的课后游戏。", "", "", true, new String[] {
						"", "第一次进入review game", "adam", ""
					}),
					
					new JadeVoiceInfo("v_tutorial_chapter2_locked", "", "或者点点这里，请爸爸妈妈来帮忙打开后面的故事，就能跟我们一起继续下一段的冒险旅程了。", "", "", true, new String[] {
							"", "引导进入chapter2，还没购买", "adam", ""
						}),
						
					new JadeVoiceInfo("v_tutorial_chapter2_unlocked", "", "或者点击这里，与我们一起开始下一段冒险旅程。", "", "", true, new String[] {
							"", "引导进入chapter2，已经买了", "adam", ""
						}),
						
						new JadeVoiceInfo("v_tutorial_chapter2_aftersummary_1", "", "你已经学完了第一课，超级棒！", "", "", true, new String[] {
								"", "", "adam", ""
							}),
							
							new JadeVoiceInfo("v_tutorial_chapter2_aftersummary_2", "", "现在可以点一点这里，请爸爸妈妈，来帮忙打开后面的故事，一起开始下一段的冒险旅程。", "", "", true, new String[] {
									"", "", "adam", ""
								}),
								
								new JadeVoiceInfo("v_tutorial_complete_1", "", "Africa的精彩旅程结束了，你的表现超级棒！还可以继续完成课后小游戏，然后跟我们一起进入发音小课堂和趣味小测验，最后再用单词彩蛋来复习巩固吧。", "", "", true, new String[] {
										"", "引导lesson页面最下面的内容跟", "adam", ""
									}),
										
								new JadeVoiceInfo("v_tutorial_room", "", "点一点这里，进入你的温馨小屋！", "", "", true, new String[] {
										"", "引导进入魔法小屋", "", ""
									}),
									
									new JadeVoiceInfo("v_summary_1_1", "", "恭喜恭喜，你已经学完了第一课。现在来点一点这里，进入学习小结查看一下吧。", "", "", true, new String[] {
											"", "", "adam", ""
										}),
									new JadeVoiceInfo("v_summary_1_2", "", "恭喜恭喜，你已经学完了第二课。现在来点一点这里，进入学习小结查看一下吧。", "", "", true, new String[] {
											"", "", "adam", ""
										}),
										
										new JadeVoiceInfo("v_summary_2", "", "学习小结就在这里，可以随时拿给爸爸妈妈看哦。", "", "", true, new String[] {
												"", "", "adam", ""
											}),
									
											new JadeVoiceInfo("v_review_dialog", "", "你想玩普通的还是困难的？", "", "", true, new String[] {
													"", "选择review game的难度", "adam", ""
												}),
												
					new JadeVoiceInfo("island", "/audio/voice/ui/island.mp3", "修复小岛", "", "", true, new String[] {
							"", "", "adam&joy", ""
						}),
						
					new JadeVoiceInfo("pronunciation", "/audio/voice/ui/pronunciation.mp3", "发音小课堂", "", "", true, new String[] {
							"", "", "adam&joy", ""
						}),
					new JadeVoiceInfo("quiz", "/audio/voice/ui/quiz.mp3", "小测验", "", "", true, new String[] {
							"", "", "adam&joy", ""
						}),
					new JadeVoiceInfo("family", "/audio/voice/ui/family.mp3", "亲子对战", "", "", true, new String[] {
							"", "", "adam&joy", ""
						}),
					new JadeVoiceInfo("vocabulary", "/audio/voice/ui/vocabulary.mp3", "单词卡", "", "", true, new String[] {
							"", "", "adam&joy", ""
						}),
					new JadeVoiceInfo("summary", "/audio/voice/ui/summary.mp3", "学习小结", "", "", true, new String[] {
							"", "", "adam&joy", ""
						}),
					new JadeVoiceInfo("reviewgame_easy", "/audio/voice/ui/reviewgame_easy.mp3", "普通", "", "", true, new String[] {
							"", "", "adam&joy", ""
						}),
					new JadeVoiceInfo("reviewgame_hard", "/audio/voice/ui/reviewgame_hard.mp3", "困难", "", "", true, new String[] {
							"", "", "adam&joy", ""
						}),
					new JadeVoiceInfo("song", "/audio/voice/ui/song.mp3", "儿歌", "", "", true, new String[] {
							"", "", "adam&joy", ""
						}),
					new JadeVoiceInfo("quiz2", "/audio/voice/ui/quiz2.mp3", "总复习", "", "", true, new String[] {
							"", "", "", ""
						}),
												
						new JadeVoiceInfo("a_chapter1_scene", "", "A 精灵的家", "a", "", true, new String[] {
								"", "", "adam&joy", ""
							}),
							
							new JadeVoiceInfo("a_chapter2_scene", "", "进入宫殿", "a", "", true, new String[] {
									"", "", "adam&joy", ""
								}),
								
								new JadeVoiceInfo("a_chapter3_scene", "", "Ant 长老", "a", "", true, new String[] {
										"", "", "adam&joy", ""
									}),
									
									new JadeVoiceInfo("a_chapter4_scene", "", "苹果森林", "a", "", true, new String[] {
											"", "", "adam&joy", ""
										}),
									
										new JadeVoiceInfo("a_chapter5_scene", "", "我们的小木船", "a", "", true, new String[] {
												"", "", "adam&joy", ""
											}),
											
											new JadeVoiceInfo("a_chapter6_scene", "", "鳄鱼岛历险", "a", "", true, new String[] {
													"", "", "adam&joy", ""
												}),
												
												new JadeVoiceInfo("a_chapter7_scene", "", "决战 Alligator", "a", "", true, new String[] {
														"", "", "adam&joy", ""
													}),
												
												new JadeVoiceInfo("b_chapter1_scene", "", "寻找 B 精灵", "b", "", true, new String[] {
														"", "", "adam&joy", ""
													}),
													
													new JadeVoiceInfo("b_chapter2_scene", "", "Brazil 狂欢节", "b", "", true, new String[] {
															"", "", "adam&joy", ""
														}),
														
														new JadeVoiceInfo("b_chapter3_scene", "", "B 精灵和蓝宝石", "b", "", true, new String[] {
																"", "", "adam&joy", ""
															}),
															
															new JadeVoiceInfo("b_chapter4_scene", "", "嫌疑人 Mr. Bear", "b", "", true, new String[] {
																	"", "", "adam&joy", ""
																}),
																
																new JadeVoiceInfo("b_chapter5_scene", "", "嫌疑人 Mr. Bees", "b", "", true, new String[] {
																		"", "", "adam&joy", ""
																	}),
																	
																	new JadeVoiceInfo("b_chapter6_scene", "", "我们破案了", "b", "", true, new String[] {
																			"", "", "adam&joy", ""
																		}),
																		
																		new JadeVoiceInfo("b_chapter7_scene", "", "蓝宝石", "b", "", true, new String[] {
																				"", "", "adam&joy", ""
																			}),
						
																			new JadeVoiceInfo("c_chapter1_scene", "", "C 精灵有危险", "c", "", true, new String[] {
																					"", "", "adam&joy", ""
																				}),
						
																				new JadeVoiceInfo("c_chapter2_scene", "", "冰雪三姐妹的任务", "c", "", true, new String[] {
																						"", "", "adam&joy", ""
																					}),
						
																					new JadeVoiceInfo("c_chapter3_scene", "", "枫树糖浆 Maple Syrup", "c", "", true, new String[] {
																							"", "", "adam&joy", ""
																						}),
						
																						new JadeVoiceInfo("c_chapter4_scene", "", "寻找北极光", "c", "", true, new String[] {
																								"", "", "adam&joy", ""
																							}),
						
																							new JadeVoiceInfo("c_chapter5_scene", "", "能量水晶 Crystal", "c", "", true, new String[] {
																									"", "", "adam&joy", ""
																								}),
						
																								new JadeVoiceInfo("c_chapter6_scene", "", "寻找冰酒 Ice Wine", "c", "", true, new String[] {
																										"", "", "adam&joy", ""
																									}),
						
																									new JadeVoiceInfo("c_chapter7_scene", "", "救出C精灵", "c", "", true, new String[] {
																											"", "", "adam&joy", ""
																										}),
					
																									new JadeVoiceInfo("d_chapter1_scene", "", "D 精灵的家", "d", "", true, new String[] {
																											"", "", "adam&joy", ""
																										}),
					
																										new JadeVoiceInfo("d_chapter2_scene", "", "Detective Dog", "d", "", true, new String[] {
																												"", "", "adam&joy", ""
																											}),
					
																											new JadeVoiceInfo("d_chapter3_scene", "", "修好童话书", "d", "", true, new String[] {
																													"", "", "adam&joy", ""
																												}),
					
																												new JadeVoiceInfo("d_chapter4_scene", "", "寻找 D 精灵", "d", "", true, new String[] {
																														"", "", "adam&joy", ""
																													}),
					
																													new JadeVoiceInfo("d_chapter5_scene", "", "小 d 精灵的解药", "d", "", true, new String[] {
																															"", "", "adam&joy", ""
																														}),
					
																														new JadeVoiceInfo("d_chapter6_scene", "", "解救大 D 精灵", "d", "", true, new String[] {
																																"", "", "adam&joy", ""
																															}),
					
																															new JadeVoiceInfo("d_chapter7_scene", "", "向坏皇后宣战", "d", "", true, new String[] {
																																	"", "", "adam&joy", ""
																																}),
																																
																																new JadeVoiceInfo("e_chapter1_scene", "", "E 精灵去哪了", "e", "", true, new String[] {
																																		"", "", "adam&joy", ""
																																	}),
					
																																		new JadeVoiceInfo("e_chapter2_scene", "", "Edinburgh 城主的挑战", "e", "", true, new String[] {
																																				"", "", "adam&joy", ""
																																			}),
					
																																			new JadeVoiceInfo("e_chapter3_scene", "", "找到 E 精灵", "e", "", true, new String[] {
																																					"", "", "adam&joy", ""
																																				}),
					
																																				new JadeVoiceInfo("e_chapter4_scene", "", "龙蛋的能量1", "e", "", true, new String[] {
																																						"", "", "adam&joy", ""
																																					}),
					
																																					new JadeVoiceInfo("e_chapter5_scene", "", "龙蛋的能量2", "e", "", true, new String[] {
																																							"", "", "adam&joy", ""
																																						}),
					
																																						new JadeVoiceInfo("e_chapter6_scene", "", "龙蛋的能量3", "e", "", true, new String[] {
																																								"", "", "adam&joy", ""
																																							}),
					
																																							new JadeVoiceInfo("e_chapter7_scene", "", "归还龙蛋", "e", "", true, new String[] {
																																									"", "", "adam&joy", ""
																																								}),
																																								
																																								new JadeVoiceInfo("f_chapter1_scene", "", "F 精灵美丽的家", "f", "", true, new String[] {
																																										"", "", "adam&joy", ""
																																									}),
					
																																										new JadeVoiceInfo("f_chapter2_scene", "", "大 F 精灵怎么了", "f", "", true, new String[] {
																																												"", "", "adam&joy", ""
																																											}),
					
																																											new JadeVoiceInfo("f_chapter3_scene", "", "继续破解机关", "f", "", true, new String[] {
																																													"", "", "adam&joy", ""
																																												}),
					
																																												new JadeVoiceInfo("f_chapter4_scene", "", "救出 F 精灵", "f", "", true, new String[] {
																																														"", "", "adam&joy", ""
																																													}),
					
																																													new JadeVoiceInfo("f_chapter5_scene", "", "追踪 Fox", "f", "", true, new String[] {
																																															"", "", "adam&joy", ""
																																														}),
					
																																														new JadeVoiceInfo("f_chapter6_scene", "", "到达养蜂场", "f", "", true, new String[] {
																																																"", "", "adam&joy", ""
																																															}),
					
																																															new JadeVoiceInfo("f_chapter7_scene", "", "抓住狡猾的 Fox", "f", "", true, new String[] {
																																																	"", "", "adam&joy", ""
																																																}),
																																																
																																																	new JadeVoiceInfo("g_chapter1_scene", "", "G 精灵的宫殿", "g", "", true, new String[] {
																																																			"", "", "adam&joy", ""
																																																		}),
					
																																																		new JadeVoiceInfo("g_chapter2_scene", "", "去找酒神", "g", "", true, new String[] {
																																																				"", "", "adam&joy", ""
																																																			}),
					
																																																			new JadeVoiceInfo("g_chapter3_scene", "", "金葡萄 Golden Grapes", "g", "", true, new String[] {
																																																					"", "", "adam&joy", ""
																																																				}),
					
																																																				new JadeVoiceInfo("g_chapter4_scene", "", "金蛋 Golden Egg", "g", "", true, new String[] {
																																																						"", "", "adam&joy", ""
																																																					}),
					
																																																					new JadeVoiceInfo("g_chapter5_scene", "", "丰收女神", "g", "", true, new String[] {
																																																							"", "", "adam&joy", ""
																																																						}),
					
																																																						new JadeVoiceInfo("g_chapter6_scene", "", "金苹果 Golden Apple", "g", "", true, new String[] {
																																																								"", "", "adam&joy", ""
																																																							}),
					
																																																							new JadeVoiceInfo("g_chapter7_scene", "", "找到了三头犬", "g", "", true, new String[] {
																																																									"", "", "adam&joy", ""
																																																								}),
																																																								
																																																									new JadeVoiceInfo("h_chapter1_scene", "", "去找 H 精灵", "h", "", true, new String[] {
																																																											"", "", "adam&joy", ""
																																																										}),
					
																																																										new JadeVoiceInfo("h_chapter2_scene", "", "H 精灵的难题", "h", "", true, new String[] {
																																																												"", "", "adam&joy", ""
																																																											}),
					
																																																											new JadeVoiceInfo("h_chapter3_scene", "", "Hedgehog 的家", "h", "", true, new String[] {
																																																													"", "", "adam&joy", ""
																																																												}),
					
																																																												new JadeVoiceInfo("h_chapter4_scene", "", "学做 Honey", "h", "", true, new String[] {
																																																														"", "", "adam&joy", ""
																																																													}),
					
																																																													new JadeVoiceInfo("h_chapter5_scene", "", "制作药水", "h", "", true, new String[] {
																																																															"", "", "adam&joy", ""
																																																														}),
					
																																																														new JadeVoiceInfo("h_chapter6_scene", "", "Hippo 的城堡", "h", "", true, new String[] {
																																																																"", "", "adam&joy", ""
																																																															}),
					
																																																															new JadeVoiceInfo("h_chapter7_scene", "", "找回冠军马", "h", "", true, new String[] {
																																																																	"", "", "adam&joy", ""
																																																																}),
																																																																
																																																																	new JadeVoiceInfo("i_chapter1_scene", "", "I 精灵的小岛", "i", "", true, new String[] {
																																																																			"", "", "adam&joy", ""
																																																																		}),
					
																																																																		new JadeVoiceInfo("i_chapter2_scene", "", "神奇的 Insects", "i", "", true, new String[] {
																																																																				"", "", "adam&joy", ""
																																																																			}),
					
																																																																			new JadeVoiceInfo("i_chapter3_scene", "", "昆虫生成器", "i", "", true, new String[] {
																																																																					"", "", "adam&joy", ""
																																																																				}),
					
																																																																				new JadeVoiceInfo("i_chapter4_scene", "", "昆虫大会的危机", "i", "", true, new String[] {
																																																																						"", "", "adam&joy", ""
																																																																					}),
					
																																																																					new JadeVoiceInfo("i_chapter5_scene", "", "蜥蜴岛 Iguana Island", "i", "", true, new String[] {
																																																																							"", "", "adam&joy", ""
																																																																						}),
					
																																																																						new JadeVoiceInfo("i_chapter6_scene", "", "寻找昆虫学家", "i", "", true, new String[] {
																																																																								"", "", "adam&joy", ""
																																																																							}),
					
																																																																							new JadeVoiceInfo("i_chapter7_scene", "", "最后的大决战", "i", "", true, new String[] {
																																																																									"", "", "adam&joy", ""
																																																																								}),
																																																																								
																																																																									new JadeVoiceInfo("j_chapter1_scene", "", "寻找 J 精灵", "j", "", true, new String[] {
																																																																											"", "", "adam&joy", ""
																																																																										}),
					
																																																																										new JadeVoiceInfo("j_chapter2_scene", "", "大 J 精灵出事了", "j", "", true, new String[] {
																																																																												"", "", "adam&joy", ""
																																																																											}),
					
																																																																											new JadeVoiceInfo("j_chapter3_scene", "", "Jasmine 小岛", "j", "", true, new String[] {
																																																																													"", "", "adam&joy", ""
																																																																												}),
					
																																																																												new JadeVoiceInfo("j_chapter4_scene", "", "Mr. Blue Jay", "j", "", true, new String[] {
																																																																														"", "", "adam&joy", ""
																																																																													}),
					
																																																																													new JadeVoiceInfo("j_chapter5_scene", "", "找到 Jellyfish 公主", "j", "", true, new String[] {
																																																																															"", "", "adam&joy", ""
																																																																														}),
					
																																																																														new JadeVoiceInfo("j_chapter6_scene", "", "与 Jaguar 的决战", "j", "", true, new String[] {
																																																																																"", "", "adam&joy", ""
																																																																															}),
					
																																																																															new JadeVoiceInfo("j_chapter7_scene", "", "拿回宝藏", "j", "", true, new String[] {
																																																																																	"", "", "adam&joy", ""
																																																																																}),
																																																																																
																																																																																	new JadeVoiceInfo("k_chapter1_scene", "", "去找 K 精灵", "k", "", true, new String[] {
																																																																																			"", "", "adam&joy", ""
																																																																																		}),
					
																																																																																		new JadeVoiceInfo("k_chapter2_scene", "", "KK Kindergarten", "k", "", true, new String[] {
																																																																																				"", "", "adam&joy", ""
																																																																																			}),
					
																																																																																			new JadeVoiceInfo("k_chapter3_scene", "", "走出 Kite 迷宫", "k", "", true, new String[] {
																																																																																					"", "", "adam&joy", ""
																																																																																				}),
					
																																																																																				new JadeVoiceInfo("k_chapter4_scene", "", "走出 Key 的迷宫", "k", "", true, new String[] {
																																																																																						"", "", "adam&joy", ""
																																																																																					}),
					
																																																																																					new JadeVoiceInfo("k_chapter5_scene", "", "梨花洞壁画村", "k", "", true, new String[] {
																																																																																							"", "", "adam&joy", ""
																																																																																						}),
					
																																																																																						new JadeVoiceInfo("k_chapter6_scene", "", "Kim 阿姨的泡菜店", "k", "", true, new String[] {
																																																																																								"", "", "adam&joy", ""
																																																																																							}),
					
																																																																																							new JadeVoiceInfo("k_chapter7_scene", "", "大战大坏蛋 Koala", "k", "", true, new String[] {
																																																																																									"", "", "adam&joy", ""
																																																																																								}),
																																																																																								
																																																																																									new JadeVoiceInfo("l_chapter1_scene", "", "去找 L 精灵", "l", "", true, new String[] {
																																																																																											"", "", "adam&joy", ""
																																																																																										}),
					
																																																																																										new JadeVoiceInfo("l_chapter2_scene", "", "Lollipop Lake", "l", "", true, new String[] {
																																																																																												"", "", "adam&joy", ""
																																																																																											}),
					
																																																																																											new JadeVoiceInfo("l_chapter3_scene", "", "失忆的乌龟先生", "l", "", true, new String[] {
																																																																																													"", "", "adam&joy", ""
																																																																																												}),
					
																																																																																												new JadeVoiceInfo("l_chapter4_scene", "", "小人国 Lilliput", "l", "", true, new String[] {
																																																																																														"", "", "adam&joy", ""
																																																																																													}),
					
																																																																																													new JadeVoiceInfo("l_chapter5_scene", "", "继续左右挑战", "l", "", true, new String[] {
																																																																																															"", "", "adam&joy", ""
																																																																																														}),
					
																																																																																														new JadeVoiceInfo("l_chapter6_scene", "", "恢复记忆的药水", "l", "", true, new String[] {
																																																																																																"", "", "adam&joy", ""
																																																																																															}),
					
																																																																																															new JadeVoiceInfo("l_chapter7_scene", "", "找到 Mr. Lobster", "l", "", true, new String[] {
																																																																																																	"", "", "adam&joy", ""
																																																																																																}),
																																																																																																
																																																																																																	new JadeVoiceInfo("m_chapter1_scene", "", "M 精灵去哪了", "m", "", true, new String[] {
																																																																																																			"", "", "adam&joy", ""
																																																																																																		}),
					
																																																																																																		new JadeVoiceInfo("m_chapter2_scene", "", "好玩的 Mexico", "m", "", true, new String[] {
																																																																																																				"", "", "adam&joy", ""
																																																																																																			}),
					
																																																																																																			new JadeVoiceInfo("m_chapter3_scene", "", "M 精灵的难题", "m", "", true, new String[] {
																																																																																																					"", "", "adam&joy", ""
																																																																																																				}),
					
																																																																																																				new JadeVoiceInfo("m_chapter4_scene", "", "Mask Shop 面具商店", "m", "", true, new String[] {
																																																																																																						"", "", "adam&joy", ""
																																																																																																					}),
					
																																																																																																					new JadeVoiceInfo("m_chapter5_scene", "", "小偷的线索", "m", "", true, new String[] {
																																																																																																							"", "", "adam&joy", ""
																																																																																																						}),
					
																																																																																																						new JadeVoiceInfo("m_chapter6_scene", "", "猴山历险记", "m", "", true, new String[] {
																																																																																																								"", "", "adam&joy", ""
																																																																																																							}),
					
																																																																																																							new JadeVoiceInfo("m_chapter7_scene", "", "找回月光石", "m", "", true, new String[] {
																																																																																																									"", "", "adam&joy", ""
																																																																																																								}),
																																																																																																								
																																																																																																								new JadeVoiceInfo("v_dialogue", "", "小小配音员", "", "", true, new String[] {
																																																																																																										"", "dialogue", "合音", ""
																																																																																																									}),
																																																																																																								
																																																																																																										new JadeVoiceInfo("n_chapter1_scene", "", "找到 N 精灵", "n", "", true, new String[] {
																																																																																																												"", "", "adam&joy", ""
																																																																																																											}),
					
																																																																																																											new JadeVoiceInfo("n_chapter2_scene", "", "大船撞坏了", "n", "", true, new String[] {
																																																																																																													"", "", "adam&joy", ""
																																																																																																												}),
					
																																																																																																												new JadeVoiceInfo("n_chapter3_scene", "", "鲸鱼的任务", "n", "", true, new String[] {
																																																																																																														"", "", "adam&joy", ""
																																																																																																													}),
					
																																																																																																													new JadeVoiceInfo("n_chapter4_scene", "", "我们出来啦", "n", "", true, new String[] {
																																																																																																															"", "", "adam&joy", ""
																																																																																																														}),
					
																																																																																																														new JadeVoiceInfo("n_chapter5_scene", "", "追击海盗船", "n", "", true, new String[] {
																																																																																																																"", "", "adam&joy", ""
																																																																																																															}),
					
																																																																																																															new JadeVoiceInfo("n_chapter6_scene", "", "寻找 Naga Prince", "n", "", true, new String[] {
																																																																																																																	"", "", "adam&joy", ""
																																																																																																																}),
					
																																																																																																																new JadeVoiceInfo("n_chapter7_scene", "", "船员们恢复了", "n", "", true, new String[] {
																																																																																																																		"", "", "adam&joy", ""
																																																																																																																	}),
																																																																																																																	
																																																																																																																		new JadeVoiceInfo("p_chapter1_scene", "", "找到 P 精灵", "p", "", true, new String[] {
																																																																																																																				"", "", "adam&joy", ""
																																																																																																																			}),
					
																																																																																																																			new JadeVoiceInfo("p_chapter2_scene", "", "居民们得救了", "p", "", true, new String[] {
																																																																																																																					"", "", "adam&joy", ""
																																																																																																																				}),
					
																																																																																																																				new JadeVoiceInfo("p_chapter3_scene", "", "南极基地出事了", "p", "", true, new String[] {
																																																																																																																						"", "", "adam&joy", ""
																																																																																																																					}),
					
																																																																																																																					new JadeVoiceInfo("p_chapter4_scene", "", "出发去调查", "p", "", true, new String[] {
																																																																																																																							"", "", "adam&joy", ""
																																																																																																																						}),
					
																																																																																																																						new JadeVoiceInfo("p_chapter5_scene", "", "极昼好神奇", "p", "", true, new String[] {
																																																																																																																								"", "", "adam&joy", ""
																																																																																																																							}),
					
																																																																																																																							new JadeVoiceInfo("p_chapter6_scene", "", "迷路的小凤凰", "p", "", true, new String[] {
																																																																																																																									"", "", "adam&joy", ""
																																																																																																																								}),
					
																																																																																																																								new JadeVoiceInfo("p_chapter7_scene", "", "南极基地修好了", "p", "", true, new String[] {
																																																																																																																										"", "", "adam&joy", ""
																																																																																																																									}),
																																																																																																																									
																																																																																																																										new JadeVoiceInfo("s_chapter1_scene", "", "S 精灵去哪了", "s", "", true, new String[] {
																																																																																																																												"", "", "adam&joy", ""
																																																																																																																											}),
					
																																																																																																																											new JadeVoiceInfo("s_chapter2_scene", "", "准备出发", "s", "", true, new String[] {
																																																																																																																													"", "", "adam&joy", ""
																																																																																																																												}),
					
																																																																																																																												new JadeVoiceInfo("s_chapter3_scene", "", "神奇的太空之旅", "s", "", true, new String[] {
																																																																																																																														"", "", "adam&joy", ""
																																																																																																																													}),
					
																																																																																																																													new JadeVoiceInfo("s_chapter4_scene", "", "Space Station", "s", "", true, new String[] {
																																																																																																																															"", "", "adam&joy", ""
																																																																																																																														}),
					
																																																																																																																														new JadeVoiceInfo("s_chapter5_scene", "", "太空实验室", "s", "", true, new String[] {
																																																																																																																																"", "", "adam&joy", ""
																																																																																																																															}),
					
																																																																																																																															new JadeVoiceInfo("s_chapter6_scene", "", "修理 Solar Panel", "s", "", true, new String[] {
																																																																																																																																	"", "", "adam&joy", ""
																																																																																																																																}),
					
																																																																																																																																new JadeVoiceInfo("s_chapter7_scene", "", "我们回家啦", "s", "", true, new String[] {
																																																																																																																																		"", "", "adam&joy", ""
																																																																																																																																	}),
																																																																																																																																	
																																																																																																																																		new JadeVoiceInfo("r_chapter1_scene", "", "R 精灵不在家", "r", "", true, new String[] {
																																																																																																																																				"", "", "adam&joy", ""
																																																																																																																																			}),
					
																																																																																																																																			new JadeVoiceInfo("r_chapter2_scene", "", "Rocket 不见了", "r", "", true, new String[] {
																																																																																																																																					"", "", "adam&joy", ""
																																																																																																																																				}),
					
																																																																																																																																				new JadeVoiceInfo("r_chapter3_scene", "", "Railway Station", "r", "", true, new String[] {
																																																																																																																																						"", "", "adam&joy", ""
																																																																																																																																					}),
					
																																																																																																																																					new JadeVoiceInfo("r_chapter4_scene", "", "Reindeer 的帮忙", "r", "", true, new String[] {
																																																																																																																																							"", "", "adam&joy", ""
																																																																																																																																						}),
					
																																																																																																																																						new JadeVoiceInfo("r_chapter5_scene", "", "追击 rocket 小偷", "r", "", true, new String[] {
																																																																																																																																								"", "", "adam&joy", ""
																																																																																																																																							}),
					
																																																																																																																																							new JadeVoiceInfo("r_chapter6_scene", "", "大战 Robots", "r", "", true, new String[] {
																																																																																																																																									"", "", "adam&joy", ""
																																																																																																																																								}),
					
																																																																																																																																								new JadeVoiceInfo("r_chapter7_scene", "", "Rocket 找回来了", "r", "", true, new String[] {
																																																																																																																																										"", "", "adam&joy", ""
																																																																																																																																									}),
																																																																																																																																									
																																																																																																																																										new JadeVoiceInfo("a_review99", "", "letter A 字母 A", "a", "", true, new String[] {
																																																																																																																																												"", "", "adam&joy", ""
																																																																																																																																											}),
					
																																																																																																																																											new JadeVoiceInfo("t_chapter1_scene", "", "Turkey 我们来了", "t", "", true, new String[] {
																																																																																																																																													"", "", "adam&joy", ""
																																																																																																																																												}),
					
																																																																																																																																												new JadeVoiceInfo("t_chapter2_scene", "", "Time 出了问题", "t", "", true, new String[] {
																																																																																																																																														"", "", "adam&joy", ""
																																																																																																																																													}),
					
																																																																																																																																													new JadeVoiceInfo("t_chapter3_scene", "", "一起去 Temple 调查", "t", "", true, new String[] {
																																																																																																																																															"", "", "adam&joy", ""
																																																																																																																																														}),
					
																																																																																																																																														new JadeVoiceInfo("t_chapter4_scene", "", "Hourglass of Time 被抢走了", "t", "", true, new String[] {
																																																																																																																																																"", "", "adam&joy", ""
																																																																																																																																															}),
					
																																																																																																																																															new JadeVoiceInfo("t_chapter5_scene", "", "时间钥匙 Key of Time", "t", "", true, new String[] {
																																																																																																																																																	"", "", "adam&joy", ""
																																																																																																																																																}),
					
																																																																																																																																																new JadeVoiceInfo("t_chapter6_scene", "", "Time 恢复了", "t", "", true, new String[] {
																																																																																																																																																		"", "", "adam&joy", ""
																																																																																																																																																	}),
					
																																																																																																																																																new JadeVoiceInfo("t_chapter7_scene", "", "打败 Tiger 强盗", "t", "", true, new String[] {
																																																																																																																																																		"", "", "adam&joy", ""
																																																																																																																																																	}),
																																																																																																																																																	
																																																																																																																																																		new JadeVoiceInfo("u_chapter1_scene", "", "神奇的 Upside Down 小镇", "u", "", true, new String[] {
																																																																																																																																																				"", "", "adam&joy", ""
																																																																																																																																																			}),
					
																																																																																																																																																			new JadeVoiceInfo("u_chapter2_scene", "", "Underground 城市地震了", "u", "", true, new String[] {
																																																																																																																																																					"", "", "adam&joy", ""
																																																																																																																																																				}),
					
																																																																																																																																																				new JadeVoiceInfo("u_chapter3_scene", "", "修理 Umbrella", "u", "", true, new String[] {
																																																																																																																																																						"", "", "adam&joy", ""
																																																																																																																																																					}),
					
																																																																																																																																																					new JadeVoiceInfo("u_chapter4_scene", "", "Unstoppable 机器的螺丝", "u", "", true, new String[] {
																																																																																																																																																							"", "", "adam&joy", ""
																																																																																																																																																						}),
					
																																																																																																																																																						new JadeVoiceInfo("u_chapter5_scene", "", "Upset 小猫的毛", "u", "", true, new String[] {
																																																																																																																																																								"", "", "adam&joy", ""
																																																																																																																																																							}),
					
																																																																																																																																																							new JadeVoiceInfo("u_chapter6_scene", "", "Ugly 的树开的花", "u", "", true, new String[] {
																																																																																																																																																									"", "", "adam&joy", ""
																																																																																																																																																								}),
					
																																																																																																																																																								new JadeVoiceInfo("u_chapter7_scene", "", "找到 U 精灵啦", "u", "", true, new String[] {
																																																																																																																																																										"", "", "adam&joy", ""
																																																																																																																																																									}),
																																																																																																																																																									
																																																																																																																																																										new JadeVoiceInfo("o_chapter1_scene", "", "Orlando 的游乐园", "o", "", true, new String[] {
																																																																																																																																																												"", "", "adam&joy", ""
																																																																																																																																																											}),
					
																																																																																																																																																											new JadeVoiceInfo("o_chapter2_scene", "", "Amusement Park 真好玩", "o", "", true, new String[] {
																																																																																																																																																													"", "", "adam&joy", ""
																																																																																																																																																												}),
					
																																																																																																																																																												new JadeVoiceInfo("o_chapter3_scene", "", "Orange Juice 好好喝", "o", "", true, new String[] {
																																																																																																																																																														"", "", "adam&joy", ""
																																																																																																																																																													}),
					
																																																																																																																																																													new JadeVoiceInfo("o_chapter4_scene", "", "过山车不见了", "o", "", true, new String[] {
																																																																																																																																																															"", "", "adam&joy", ""
																																																																																																																																																														}),
					
																																																																																																																																																														new JadeVoiceInfo("o_chapter5_scene", "", "Otter 阿姨来帮忙", "o", "", true, new String[] {
																																																																																																																																																																"", "", "adam&joy", ""
																																																																																																																																																															}),
					
																																																																																																																																																															new JadeVoiceInfo("o_chapter6_scene", "", "偷车贼哪里跑", "o", "", true, new String[] {
																																																																																																																																																																	"", "", "adam&joy", ""
																																																																																																																																																																}),
					
																																																																																																																																																																new JadeVoiceInfo("o_chapter7_scene", "", "清理海洋垃圾", "o", "", true, new String[] {
																																																																																																																																																																		"", "", "adam&joy", ""
																																																																																																																																																																	}),
																																																																																																																																																																	
																																																																																																																																																																		new JadeVoiceInfo("v_chapter1_scene", "", "V 精灵去了 Vietnam", "v", "", true, new String[] {
																																																																																																																																																																				"", "", "adam&joy", ""
																																																																																																																																																																			}),
					
																																																																																																																																																																			new JadeVoiceInfo("v_chapter2_scene", "", "帮 Vet 叔叔送东西", "v", "", true, new String[] {
																																																																																																																																																																					"", "", "adam&joy", ""
																																																																																																																																																																				}),
					
																																																																																																																																																																				new JadeVoiceInfo("v_chapter3_scene", "", "乘上 Van 出发啦", "v", "", true, new String[] {
																																																																																																																																																																						"", "", "adam&joy", ""
																																																																																																																																																																					}),
					
																																																																																																																																																																					new JadeVoiceInfo("v_chapter4_scene", "", "显微镜下的 Virus", "v", "", true, new String[] {
																																																																																																																																																																							"", "", "adam&joy", ""
																																																																																																																																																																						}),
					
																																																																																																																																																																						new JadeVoiceInfo("v_chapter5_scene", "", "Village 里的小狗大便", "v", "", true, new String[] {
																																																																																																																																																																								"", "", "adam&joy", ""
																																																																																																																																																																							}),
					
																																																																																																																																																																							new JadeVoiceInfo("v_chapter6_scene", "", "所有大便都清掉", "v", "", true, new String[] {
																																																																																																																																																																									"", "", "adam&joy", ""
																																																																																																																																																																								}),
					
																																																																																																																																																																								new JadeVoiceInfo("v_chapter7_scene", "", "给小狗打 Vaccine", "v", "", true, new String[] {
																																																																																																																																																																										"", "", "adam&joy", ""
																																																																																																																																																																									}),
																																																																																																																																																																									
																																																																																																																																																																										new JadeVoiceInfo("x_chapter1_scene", "", "Jinx Town 倒霉小镇", "x", "", true, new String[] {
																																																																																																																																																																												"", "", "adam&joy", ""
																																																																																																																																																																											}),
					
																																																																																																																																																																											new JadeVoiceInfo("x_chapter2_scene", "", "小镇的幸运数字 Six", "x", "", true, new String[] {
																																																																																																																																																																													"", "", "adam&joy", ""
																																																																																																																																																																												}),
					
																																																																																																																																																																												new JadeVoiceInfo("x_chapter3_scene", "", "迷路的森林 1", "x", "", true, new String[] {
																																																																																																																																																																														"", "", "adam&joy", ""
																																																																																																																																																																													}),
					
																																																																																																																																																																													new JadeVoiceInfo("x_chapter4_scene", "", "迷路的森林 2", "x", "", true, new String[] {
																																																																																																																																																																															"", "", "adam&joy", ""
																																																																																																																																																																														}),
					
																																																																																																																																																																														new JadeVoiceInfo("x_chapter5_scene", "", "昏睡的洞穴", "x", "", true, new String[] {
																																																																																																																																																																																"", "", "adam&joy", ""
																																																																																																																																																																															}),
					
																																																																																																																																																																															new JadeVoiceInfo("x_chapter6_scene", "", "害怕的动物们", "x", "", true, new String[] {
																																																																																																																																																																																	"", "", "adam&joy", ""
																																																																																																																																																																																}),
					
																																																																																																																																																																																new JadeVoiceInfo("x_chapter7_scene", "", "Jinx 小镇不倒霉了", "x", "", true, new String[] {
																																																																																																																																																																																		"", "", "adam&joy", ""
																																																																																																																																																																																	}),
																																																																																																																																																																																	
																																																																																																																																																																																		new JadeVoiceInfo("y_chapter1_scene", "", "Y 精灵去参加厨神大赛了", "y", "", true, new String[] {
																																																																																																																																																																																				"", "", "adam&joy", ""
																																																																																																																																																																																			}),
					
																																																																																																																																																																																			new JadeVoiceInfo("y_chapter2_scene", "", "一起做 Yoga 真好玩", "y", "", true, new String[] {
																																																																																																																																																																																					"", "", "adam&joy", ""
																																																																																																																																																																																				}),
					
																																																																																																																																																																																				new JadeVoiceInfo("y_chapter3_scene", "", "厨神大赛开始了", "y", "", true, new String[] {
																																																																																																																																																																																						"", "", "adam&joy", ""
																																																																																																																																																																																					}),
					
																																																																																																																																																																																					new JadeVoiceInfo("y_chapter4_scene", "", "Y 精灵赢了前两轮", "y", "", true, new String[] {
																																																																																																																																																																																							"", "", "adam&joy", ""
																																																																																																																																																																																						}),
					
																																																																																																																																																																																						new JadeVoiceInfo("y_chapter5_scene", "", "Yolk Yogurt 冰激凌做好了", "y", "", true, new String[] {
																																																																																																																																																																																								"", "", "adam&joy", ""
																																																																																																																																																																																							}),
					
																																																																																																																																																																																							new JadeVoiceInfo("y_chapter6_scene", "", "冰激凌怎们变 Yucky 了", "y", "", true, new String[] {
																																																																																																																																																																																									"", "", "adam&joy", ""
																																																																																																																																																																																								}),
					
																																																																																																																																																																																								new JadeVoiceInfo("y_chapter7_scene", "", "解决了 Yak 厨师的困难", "y", "", true, new String[] {
																																																																																																																																																																																										"", "", "adam&joy", ""
																																																																																																																																																																																									}),
																																																																																																																																																																																									
																																																																																																																																																																																										new JadeVoiceInfo("q_chapter1_scene", "", "一起去找 Q 精灵", "q", "", true, new String[] {
																																																																																																																																																																																												"", "", "adam&joy", ""
																																																																																																																																																																																											}),
					
																																																																																																																																																																																											new JadeVoiceInfo("q_chapter2_scene", "", "Queen 雕像不见了", "q", "", true, new String[] {
																																																																																																																																																																																													"", "", "adam&joy", ""
																																																																																																																																																																																												}),
					
																																																																																																																																																																																												new JadeVoiceInfo("q_chapter3_scene", "", "展品怎么都活了", "q", "", true, new String[] {
																																																																																																																																																																																														"", "", "adam&joy", ""
																																																																																																																																																																																													}),
					
																																																																																																																																																																																													new JadeVoiceInfo("q_chapter4_scene", "", "我们来比一比", "q", "", true, new String[] {
																																																																																																																																																																																															"", "", "adam&joy", ""
																																																																																																																																																																																														}),
					
																																																																																																																																																																																														new JadeVoiceInfo("q_chapter5_scene", "", "一起来做 Quiver", "q", "", true, new String[] {
																																																																																																																																																																																																"", "", "adam&joy", ""
																																																																																																																																																																																															}),
					
																																																																																																																																																																																															new JadeVoiceInfo("q_chapter6_scene", "", "Question 小精灵", "q", "", true, new String[] {
																																																																																																																																																																																																	"", "", "adam&joy", ""
																																																																																																																																																																																																}),
					
																																																																																																																																																																																																new JadeVoiceInfo("q_chapter7_scene", "", "Queen 找回来啦", "q", "", true, new String[] {
																																																																																																																																																																																																		"", "", "adam&joy", ""
																																																																																																																																																																																																	}),		
																																																																																																																																																																																																	
																																																																																																																																																																																																		new JadeVoiceInfo("w_chapter1_scene", "", "Warsaw 我们来了", "w", "", true, new String[] {
																																																																																																																																																																																																				"", "", "adam&joy", ""
																																																																																																																																																																																																			}),
					
																																																																																																																																																																																																				new JadeVoiceInfo("w_chapter2_scene", "", "参加 Wedding 真有趣", "w", "", true, new String[] {
																																																																																																																																																																																																						"", "", "adam&joy", ""
																																																																																																																																																																																																					}),
					
																																																																																																																																																																																																					new JadeVoiceInfo("w_chapter3_scene", "", "Watermelon 大西瓜", "w", "", true, new String[] {
																																																																																																																																																																																																							"", "", "adam&joy", ""
																																																																																																																																																																																																						}),
					
																																																																																																																																																																																																						new JadeVoiceInfo("w_chapter4_scene", "", "制作大风 Wind", "w", "", true, new String[] {
																																																																																																																																																																																																								"", "", "adam&joy", ""
																																																																																																																																																																																																							}),
					
																																																																																																																																																																																																							new JadeVoiceInfo("w_chapter5_scene", "", "魔力 Wings 做好了", "w", "", true, new String[] {
																																																																																																																																																																																																									"", "", "adam&joy", ""
																																																																																																																																																																																																								}),
					
																																																																																																																																																																																																								new JadeVoiceInfo("w_chapter6_scene", "", "一起来玩打水仗", "w", "", true, new String[] {
																																																																																																																																																																																																										"", "", "adam&joy", ""
																																																																																																																																																																																																									}),
					
																																																																																																																																																																																																									new JadeVoiceInfo("w_chapter7_scene", "", "Witch 小姐不生气了", "w", "", true, new String[] {
																																																																																																																																																																																																											"", "", "adam&joy", ""
																																																																																																																																																																																																										}),
																																																																																																																																																																																																										
																																																																																																																																																																																																											new JadeVoiceInfo("z_chapter1_scene", "", "Z 精灵去了 Zambia", "z", "", true, new String[] {
																																																																																																																																																																																																													"", "", "adam&joy", ""
																																																																																																																																																																																																												}),
					
																																																																																																																																																																																																												new JadeVoiceInfo("z_chapter2_scene", "", "参观 Zoo 的小约定", "z", "", true, new String[] {
																																																																																																																																																																																																														"", "", "adam&joy", ""
																																																																																																																																																																																																													}),
					
																																																																																																																																																																																																													new JadeVoiceInfo("z_chapter3_scene", "", "照顾受伤的 Zebras", "z", "", true, new String[] {
																																																																																																																																																																																																															"", "", "adam&joy", ""
																																																																																																																																																																																																														}),
					
																																																																																																																																																																																																														new JadeVoiceInfo("z_chapter4_scene", "", "长了角的 Zebra 被抓走了", "z", "", true, new String[] {
																																																																																																																																																																																																																"", "", "adam&joy", ""
																																																																																																																																																																																																															}),
					
																																																																																																																																																																																																															new JadeVoiceInfo("z_chapter5_scene", "", "追踪被抓走的 Zebra", "z", "", true, new String[] {
																																																																																																																																																																																																																	"", "", "adam&joy", ""
																																																																																																																																																																																																																}),
					
																																																																																																																																																																																																																new JadeVoiceInfo("z_chapter6_scene", "", "Zero 的谜题", "z", "", true, new String[] {
																																																																																																																																																																																																																		"", "", "adam&joy", ""
																																																																																																																																																																																																																	}),
					
																																																																																																																																																																																																																	new JadeVoiceInfo("z_chapter7_scene", "", "Zebra 成了大明星", "z", "", true, new String[] {
																																																																																																																																																																																																																			"", "", "adam&joy", ""
																																																																																																																																																																																																																		})

		};

	}

}
