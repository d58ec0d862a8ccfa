DELETE FROM CAS.SYS_USER WHERE loginId LIKE 't\_%';
DELETE FROM CAS.SYS_USER_MAC WHERE userId LIKE 't\_%';
DELETE FROM CAS.USER_RULE_UNIT WHERE loginId LIKE 't\_%';
DELETE FROM CAS.V_USER_RESOURCE WHERE loginId LIKE 't\_%';
DELETE FROM CAS.USER_MAC_VISIT WHERE userId LIKE 't\_%';
INSERT INTO CAS.SYS_USER VALUES ('t_off','pw','t_1',0,'M0','C0','Corp','c.png','u.png','p.png'),
	('t_ok','pw','t_2',1,'M0','C0','Corp','c.png','u.png','p.png'),
	('t_bad','pw','t_3',1,'M0','C0','Corp','c.png','u.png','p.png'),
	('t_none','pw','t_4',1,'M0','C0','Corp','c.png','u.png','p.png');
INSERT INTO CAS.SYS_USER_MAC VALUES ('t_1','AA-00'),('t_2','AA-01'),('t_2','AA-02'),('t_3','AA-03');
INSERT INTO CAS.USER_RULE_UNIT VALUES ('t_off','U1','One','M1',0,'1.png'),('t_off','U2','Two','M2',1,'2.png'),
	('t_ok','U3','Three','M3',0,'3.png');
INSERT INTO CAS.V_USER_RESOURCE (resourceId,loginId,appCode) VALUES ('R1','t_off','PORTAL'),('R2','t_off','OTHER'),
	('R3','t_ok','PORTAL');
INSERT INTO CAS.USER_MAC_VISIT VALUES ('t_2','X;',1,'2026-01-01','V2'),('t_2','X;aa-02;',1,'2026-01-02','V1'),
	('t_3','AA-03;',1,'2026-01-01','V2'),('t_3','X;',1,'2026-01-02','V1');
